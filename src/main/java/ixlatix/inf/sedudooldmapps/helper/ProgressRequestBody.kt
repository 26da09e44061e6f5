/*
 * Streams a file as an OkHttp request body and reports upload progress to a listener as a
 * percentage. writeTo copies the file into the sink in 2048-byte chunks. For each chunk it posts a
 * ProgressUpdater to the main looper, so onProgres runs on the main thread. The declared content
 * type is image/png whatever the file holds.
 */
package ixlatix.inf.sedudooldmapps.helper

import android.os.Handler
import android.os.Looper

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

class ProgressRequestBody(
        private val mFile: File, private val mListener: UploadCallbacks<*>) : RequestBody() {

    interface UploadCallbacks<TipeData> {

        fun onstart()
        fun onProgres(percentage: Int)
        fun onFinish(tipeData: TipeData)
        fun onError(err: String)
    }

    private var mPath: String? = null

    override fun contentType(): MediaType? {
        return "image/png".toMediaTypeOrNull()
    }

    @Throws(IOException::class)
    override fun contentLength(): Long {
        // Must match the bytes written in writeTo, because OkHttp uses it for the Content-Length
        // header.
        return mFile.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = mFile.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val `in` = FileInputStream(mFile)
        var uploaded: Long = 0

        try {
            var read: Int
            val handler = Handler(Looper.getMainLooper())
            read = `in`.read(buffer)
            // An empty file never enters the loop, so no update is posted and the percentage never
            // divides by zero.
            while (read != -1) {

                // Posted after counting this chunk: a 5000-byte file reports 40, 81 and 100.
                uploaded += read.toLong()
                handler.post(ProgressUpdater(uploaded, fileLength))
                sink.write(buffer, 0, read)
                read = `in`.read(buffer)
            }
        } finally {
            `in`.close()
        }
    }

    private inner class ProgressUpdater(private val mUploaded: Long, private val mTotal: Long) : Runnable {

        override fun run() {
            mListener.onProgres((100 * mUploaded / mTotal).toInt())
        }
    }

    companion object {
        private val DEFAULT_BUFFER_SIZE = 2048
    }
}

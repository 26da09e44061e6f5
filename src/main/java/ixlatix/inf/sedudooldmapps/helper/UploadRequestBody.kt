/*
 * Streams a file into an OkHttp request body in fixed-size chunks and reports upload progress as a
 * whole-number percentage. writeTo reads a chunk, adds it to the running count, posts a
 * ProgressUpdater to the main looper, then writes the chunk to the sink. The callback therefore
 * always runs on the main thread and may fire after the bytes it reports have already gone out.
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

class UploadRequestBody(
    private val file: File,
    private val contentType: String,
    private val callback: UploadCallback
) : RequestBody() {

    override fun contentType(): MediaType? {
        return "$contentType/*".toMediaTypeOrNull()
    }

    override fun contentLength(): Long {
        return file.length()
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        val fis = FileInputStream(file)
        var uploaded: Long = 0
        fis.use { i ->
            val handler = Handler(Looper.getMainLooper())
            var read: Int
            while (i.read(buffer).also { read = it } != -1) {
                // update progress on UI thread

                // Progress is posted after this chunk is counted, so the last update reports the
                // whole file: a 4096-byte file posts 50 then 100.
                uploaded += read.toLong()
                // A new updater is made per chunk so each posted runnable keeps the count it had
                // when posted, not the final one.
                handler.post(ProgressUpdater(uploaded, fileLength))
                sink.write(buffer, 0, read)
            }
        }
    }

    interface UploadCallback {
        fun onProgressUpdate(percentage: Int)
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    inner class ProgressUpdater(private val uploaded: Long, private val total: Long) : Runnable {
        override fun run() {
            // Multiplying before dividing keeps integer precision: 2048 of 4096 bytes gives 204800
            // / 4096 = 50. An empty file never enters the loop, so this never divides by zero.
            callback.onProgressUpdate((100 * uploaded / total).toInt())
        }

    }
}

/*
 * Converts text and images to Base64 strings and back, using the iharder Base64 codec with UTF-8
 * for text and JPEG at quality 100 for images. The text helpers return an empty input unchanged
 * and return an empty string when they catch a failure. The bitmap decoder returns null instead,
 * so callers can tell that decoding failed.
 */
package ixlatix.inf.sedudooldmapps.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

import net.iharder.Base64

object EncoderString {

    /**
     * Encodes the UTF-8 bytes, so "hi" becomes "aGk=".
     */
    fun getEncodedTEXT(TEXT: String): String =
        if (TextUtils.isEmpty(TEXT)) TEXT else {
            var hasil = ""
            try {
                val isi = TEXT.toByteArray(charset("UTF-8"))
                hasil = Base64.encodeBytes(isi)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
            hasil
        }

    fun getBitmapEncoded(bitmap: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // Quality 100 keeps the most detail. JPEG stores no alpha, so transparent pixels do not
        // survive a round trip.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeBytes(b)
    }

    fun getFilePathEncoded(FilePath: String): String {
        // The path must point to a decodable image, because the result is used without a null
        // check.
        val bm = BitmapFactory.decodeFile(FilePath)
        val baos = ByteArrayOutputStream()
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val b = baos.toByteArray()
        return Base64.encodeBytes(b)
    }

    fun getBitmapDecoded(TEXT: String): Bitmap? {
        var bmp: Bitmap? = null
        try {
            val bit = Base64.decode(TEXT)
            bmp = BitmapFactory.decodeByteArray(bit!!, 0, bit.size)
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }

        return bmp
    }

    /**
     * Reverses getEncodedTEXT, so "aGk=" gives "hi".
     */
    fun getDecodeTEXT(TEXT: String): String = if (TextUtils.isEmpty(TEXT)) TEXT else {
        var hasil = ""
        try {
            val isi = Base64.decode(TEXT)
            hasil = String(isi!!, Charset.forName("UTF-8"))
        } catch (e: IOException) {
            e.printStackTrace()
        }

        hasil
    }
}

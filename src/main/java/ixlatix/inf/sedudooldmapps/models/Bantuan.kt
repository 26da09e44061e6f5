/*
 * Gson fills these nullable fields from the keys Gambar, Jenis and Judul, and any missing key
 * stays null.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Bantuan(
        @SerializedName("Gambar")
        var gambar: String?,
        @SerializedName("Jenis")
        var jenis: String?,
        @SerializedName("Judul")
        var judul: String?) : Serializable

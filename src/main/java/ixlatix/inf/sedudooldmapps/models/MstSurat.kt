/*
 * Holds one record read by Gson through the SerializedName keys, with every field nullable and the
 * whole object Serializable.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * JmlBlanko is typed Any?, so Gson stores whatever JSON type arrives, for example a number becomes
 * a Double and text a String.
 */
data class MstSurat (
    @SerializedName("Gambar")
    var gambar: String?,
    @SerializedName("IsAktif")
    var isAktif: Int?,
    @SerializedName("JenisLayanan")
    var jenisLayanan: String?,
    @SerializedName("JmlBlanko")
    var jmlBlanko: Any?,
    @SerializedName("Kategori")
    var kategori: String?,
    @SerializedName("KodeSurat")
    var kodeSurat: String?,
    @SerializedName("NamaSurat")
    var namaSurat: String?,
    @SerializedName("URL")
    var uRL: String?
) : Serializable {
}

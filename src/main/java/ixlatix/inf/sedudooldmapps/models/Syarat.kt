/*
 * Holds one record that Gson decodes from JSON, binding each property to the key named in its
 * SerializedName annotation. It is Serializable, so instances can pass through Java serialization.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All properties are nullable, so missing keys become null. NoUrutSyarat and NoUrut are the only
 * Int? fields, so Gson reads JSON numbers into them, while IsVerif and TanggalVerif stay strings.
 * Equality compares all fourteen properties.
 */
data class Syarat(
        @SerializedName("AlasanPenolakan") var alasanPenolakan: String?,
        @SerializedName("File") var file: String?,
        @SerializedName("FileBlangko") var fileBlangko: String?,
        @SerializedName("FileBlangko2") var fileBlangko2: String?,
        @SerializedName("IsVerif") var isVerif: String?,
        @SerializedName("JenisSyaratSurat") var jenisSyaratSurat: String?,
        @SerializedName("Keterangan") var keterangan: String?,
        @SerializedName("KodePermohonan") var kodePermohonan: String?,
        @SerializedName("KodeSurat") var kodeSurat: String?,
        @SerializedName("NamaSyarat") var namaSyarat: String?,
        @SerializedName("NoUrutSyarat") var noUrutSyarat: Int?,
        @SerializedName("NoUrut") var noUrut: Int?,
        @SerializedName("TanggalVerif") var tanggalVerif: String?,
        @SerializedName("StatusSyarat") var statusSyarat: String?

):Serializable

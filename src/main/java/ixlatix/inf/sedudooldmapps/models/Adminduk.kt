/*
 * Holds one record that Gson decodes from JSON with capitalized keys such as "NIK" or
 * "TanggalKirim", each bound to its camelCase property by a SerializedName annotation.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property is nullable, so a key missing from the JSON leaves null instead of failing. Dates
 * stay raw strings. Java serialization of an instance also needs each Syarat in dataSyarat to be
 * serializable.
 */
data class Adminduk(
        @SerializedName("Keterangan")
        var keterangan: String?,
        @SerializedName("KodeLokasi")
        var kodeLokasi: String?,
        @SerializedName("KodePermohonan")
        var kodePermohonan: String?,
        @SerializedName("KodeSurat")
        var kodeSurat: String?,
        @SerializedName("NIK")
        var nIK: String?,
        @SerializedName("NamaSurat")
        var namaSurat: String?,
        @SerializedName("Status")
        var status: String?,
        @SerializedName("TanggalKirim")
        var tanggalKirim: String?,
        @SerializedName("Alamat")
        var alamat: String?,
        @SerializedName("Email")
        var email: String?,
        @SerializedName("KeteranganProgress")
        var keteranganProgress: String?,
        @SerializedName("Nama")
        var nama: String?,
        @SerializedName("NoWA")
        var noWA: String?,
        @SerializedName("TanggalLahir")
        var tanggalLahir: String?,
        @SerializedName("TempatLahir")
        var tempatLahir: String?,
        @SerializedName("DataSyarat")
        var dataSyarat: List<Syarat>?
):Serializable

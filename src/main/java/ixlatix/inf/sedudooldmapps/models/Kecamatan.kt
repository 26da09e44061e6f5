/*
 * Gson fills these nullable strings from the keys KodeKab, KodeKec and NamaKecamatan, and data
 * class equality compares all three.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Kecamatan(
        @SerializedName("KodeKab")
        var kodeKab: String?,
        @SerializedName("KodeKec")
        var kodeKec: String?,
        @SerializedName("NamaKecamatan")
        var namaKecamatan: String?) : Serializable

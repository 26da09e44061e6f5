/*
 * Gson fills these nullable string properties from JSON, and its KodeKab and KodeKec keys match
 * the ones Kecamatan carries.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Desa(
        @SerializedName("KodeDesa")
        var kodeDesa: String?,
        @SerializedName("KodeKab")
        var kodeKab: String?,
        @SerializedName("KodeKec")
        var kodeKec: String?,
        @SerializedName("NamaDesa")
        var namaDesa: String?) : Serializable

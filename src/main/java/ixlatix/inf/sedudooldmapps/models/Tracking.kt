package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One step of an Adminduk request's progress.
 */
data class Tracking(
    @SerializedName("Tanggal")
    var tanggal: String?,
    @SerializedName("UserVerif")
    var userVerif: String?,
    @SerializedName("Keterangan")
    var keterangan: String?,
    @SerializedName("StatusPermohonan")
    var statusPermohonan: String?
) : Serializable

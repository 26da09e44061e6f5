/*
 * Holds one record that Gson fills from JSON, setting each property from the key named in its
 * @SerializedName. Every property is nullable, so a key that is absent from the JSON leaves its
 * property null rather than failing.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only IsConfirmed, IsSend and NoUrutProgress map to Int?, so Gson reads those JSON values as
 * integers. Every other key stays a raw String that callers must interpret themselves.
 */
data class TrackSurat(
    @SerializedName("IsConfirmed")
    var isConfirmed: Int?,
    @SerializedName("IsSend")
    var isSend: Int?,
    @SerializedName("KLUserConfirm")
    var kLUserConfirm: String?,
    @SerializedName("KLUserName")
    var kLUserName: String?,
    @SerializedName("KLUserSender")
    var kLUserSender: String?,
    @SerializedName("Keterangan")
    var keterangan: String?,
    @SerializedName("KodeLokasi")
    var kodeLokasi: String?,
    @SerializedName("NoTrMohon")
    var noTrMohon: String?,
    @SerializedName("NoUrutProgress")
    var noUrutProgress: Int?,
    @SerializedName("PenomoranDesa")
    var penomoranDesa: String?,
    @SerializedName("PenomoranKec")
    var penomoranKec: String?,
    @SerializedName("SendTo")
    var sendTo: String?,
    @SerializedName("StatusProgress")
    var statusProgress: String?,
    @SerializedName("Tanggal")
    var tanggal: String?,
    @SerializedName("TglConfirm")
    var tglConfirm: String?,
    @SerializedName("TglSend")
    var tglSend: String?,
    @SerializedName("UserConfirm")
    var userConfirm: String?,
    @SerializedName("UserName")
    var userName: String?,
    @SerializedName("UserSender")
    var userSender: String?,
    @SerializedName("Waktu")
    var waktu: String?,
    @SerializedName("WaktuConfirm")
    var waktuConfirm: String?,
    @SerializedName("WaktuSend")
    var waktuSend: String?,
    @SerializedName("ActualName")
    var actualName: String?
) : Serializable

/*
 * Holds one record read by Gson, with each property mapped to the JSON key in its SerializedName,
 * and Serializable lets whole instances go through Java serialization.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The numeric keys land in nullable Int, so a key that is absent or null leaves null here rather
 * than zero.
 */
data class LayananSurat (
    @SerializedName("IsAktif")
    var isAktif: Int?,
    @SerializedName("JenisSurat")
    var jenisSurat: String?,
    @SerializedName("Keterangan")
    var keterangan: String?,
    @SerializedName("KodeLokasi")
    var kodeLokasi: String?,
    @SerializedName("KodeNomorSurat")
    var kodeNomorSurat: String?,
    @SerializedName("NoTrMohon")
    var noTrMohon: String?,
    @SerializedName("StandarWaktuPelayanan")
    var standarWaktuPelayanan: Int?,
    @SerializedName("StatusSurat")
    var statusSurat: Int?
) : Serializable {
}

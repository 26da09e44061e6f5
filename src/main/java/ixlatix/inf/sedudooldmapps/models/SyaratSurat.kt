/*
 * Holds one record that Gson fills from JSON, copying each key named in @SerializedName into a
 * nullable string property. It is Serializable, so Java serialization can store or pass it whole.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SyaratSurat(
   @SerializedName("JenisSurat")
    var jenisSurat: String?,
    @SerializedName("Keterangan")
    var keterangan: String?,
    @SerializedName("KodeLokasi")
    var kodeLokasi: String?,
    @SerializedName("KodeSyarat")
    var kodeSyarat: String?,
    @SerializedName("NamaSyarat")
    var namaSyarat: String?,
    @SerializedName("NoTrMohon")
    var noTrMohon: String?,
    @SerializedName("UrlFile")
    var urlFile: String?
) : Serializable

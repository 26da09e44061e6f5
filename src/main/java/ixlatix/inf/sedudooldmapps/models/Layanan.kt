/*
 * Holds one record whose fields Gson fills from the JSON keys named in each SerializedName, and
 * any field may be null.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Layanan (
    @SerializedName("KodeSurat")
    var kodeSurat: String?,
    @SerializedName("NamaSurat")
    var namaSurat: String?,
    @SerializedName("KodePermohonan")
    var kodePermohonan: String?
) : Serializable {
}

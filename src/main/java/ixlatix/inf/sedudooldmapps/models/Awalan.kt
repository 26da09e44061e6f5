/*
 * Gson maps the JSON keys Id, NamaLayanan and Url onto these nullable, serializable properties.
 */
package ixlatix.inf.sedudooldmapps.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Awalan(
        @SerializedName("Id")
        var id:String?,
        @SerializedName("NamaLayanan")
        var namaLayanan:String?,
        @SerializedName("Url")
        var url:String?
):Serializable

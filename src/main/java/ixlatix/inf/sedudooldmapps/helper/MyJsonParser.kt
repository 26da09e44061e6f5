package ixlatix.inf.sedudooldmapps.helper

import com.google.gson.Gson
import com.google.gson.JsonParser

/**
 * Holds no parsed state, so one instance can parse any number of strings.
 */
class MyJsonParser<TipeData> {

    private var tipeDataClass: Class<TipeData>? = null


    /**
     * Fungsi untuk melakukan parsing dari json string ke tipe data class
     *
     * @param jsonString jsonString yang akan diparsing
     * @param tipeDataClass class yang akan dijadikan template
     * @return TipeData objek hasil parsing
     */
    fun parse(jsonString: String, tipeDataClass: Class<TipeData>): TipeData {
        this.tipeDataClass = tipeDataClass
        val jsonParser = JsonParser()
        // Malformed JSON throws here before Gson maps the tree onto tipeDataClass.
        val jsonObject = jsonParser.parse(jsonString)
        val objectMapper = Gson()

        return objectMapper.fromJson(jsonObject, tipeDataClass)
    }
}

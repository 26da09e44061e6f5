/*
 * Posts form-encoded activation requests to android/Aktivasi.php. aktivasi sends only an
 * activation code, and ulang sends kirimulang together with nik and wa; both return the raw body.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AktivasiInterface {
    @FormUrlEncoded
    @POST("android/Aktivasi.php")
    fun aktivasi(@Field("kodeaktivasi") kodeaktivasi: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Aktivasi.php")
    fun ulang(@Field("kirimulang") kirimulang: String,
              @Field("nik") nik: String,
              @Field("wa") wa: String): Call<ResponseBody>
}

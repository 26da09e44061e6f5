/*
 * Declares the Retrofit calls for population-document requests, all aimed at android/Adminduk.php
 * and resolved against the base URL of whatever Retrofit instance builds this interface. Reads are
 * GETs whose bodies are converted into MyResponse wrappers of models. Writes are form-encoded
 * POSTs that hand back the raw ResponseBody for the caller to read. Because one path serves all
 * nine calls, the server tells them apart only by the aksi value the caller passes, so each method
 * works only with its matching aksi. Each method returns an unstarted Call that runs only on
 * execute or enqueue.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import ixlatix.inf.sedudooldmapps.models.Adminduk
import ixlatix.inf.sedudooldmapps.models.Layanan
import ixlatix.inf.sedudooldmapps.models.Syarat
import ixlatix.inf.sedudooldmapps.models.Tracking
import com.ixlatix.lijo.client.models.MyResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdmindukInterface {
    /**
     * Query parameters are appended in declaration order. A null limit drops the limit parameter
     * from the URL entirely, while empty strings are still sent as empty values.
     */
    @GET("android/Adminduk.php")
    fun getListLayanan (
        @Query("status") status: String,
        @Query("aksi") aksi: String,
        @Query("nik") nik: String,
        @Query("lokasi") lokasi: String,
        @Query("tglawal") tglawal: String,
        @Query("tglakhir") tglakhir: String,
        @Query("value") value: String,
        @Query("limit") limit: Int?): Call<MyResponse<List<Adminduk>>>

    @GET("android/Adminduk.php")
    fun getDetailPermohonan (
        @Query("aksi") aksi: String,
        @Query("kodepermohonan") kodepermohonan: String,
        @Query("kodesurat") kodesurat: String): Call<MyResponse<Adminduk>>

    @GET("android/Adminduk.php")
    fun getListTracking (
        @Query("aksi") aksi: String,
        @Query("kodepermohonan") kodepermohonan: String,
        @Query("kodesurat") kodesurat: String): Call<MyResponse<List<Tracking>>>

    /**
     * Takes the same three parameters as getSyaratSurat; only the aksi value and the model the
     * body is converted into differ.
     */
    @GET("android/Adminduk.php")
    fun getListSurat(
        @Query("aksi") aksi: String,
        @Query("nik") nik: String,
        @Query("lokasi") lokasi: String): Call<MyResponse<List<Layanan>>>

    @GET("android/Adminduk.php")
    fun getSyaratSurat(
        @Query("aksi") aksi: String,
        @Query("nik") nik: String,
        @Query("lokasi") lokasi: String): Call<MyResponse<List<Syarat>>>

    @FormUrlEncoded
    @POST("android/Adminduk.php")
    fun kirimSurat(
            @Field("aksi") aksi: String,
            @Field("nik") nik: String,
            @Field("lokasi") kodelokasi: String,
            @Field("kodesurat") kodesurat: String,
            @Field("kodepermohonan") kodepermohonan: String,
            @Field("namapenduduk") namapenduduk: String,
            @Field("keterangan") keterangan: String,
            @Field("wa") wa: String,
            @Field("email") email: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Adminduk.php")
    fun ajukanUlang(
            @Field("aksi") aksi: String,
            @Field("kodesurat") kodesurat: String,
            @Field("kodepermohonan") kodepermohonan: String,
            @Field("namapenduduk") namapenduduk: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Adminduk.php")
    fun gantiSurat(
            @Field("aksi") aksi: String,
            @Field("nik") nik: String,
            @Field("idpend") idpend: String,
            @Field("kodelokasi") kodelokasi: String,
            @Field("kodesurat") kodesurat: String,
            @Field("kodepermohonan") kodepermohonan: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Adminduk.php")
    fun hapusPermohonan(
            @Field("aksi") aksi: String,
            @Field("kodepermohonan") kodepermohonan: String,
            @Field("kodesurat") kodesurat: String,
            @Field("nik") nik: String,
            @Field("lokasi") lokasi: String): Call<ResponseBody>
}

/*
 * Covers resident lookups and account actions, mostly against android/Penduduk.php, where GETs
 * return MyResponse-wrapped models and form POSTs return raw bodies. Calls that share that path
 * are separated by their aksi value. The exception is getPerson, which sends no aksi and posts
 * nik, password and kodesurat instead.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import ixlatix.inf.sedudooldmapps.models.Desa
import ixlatix.inf.sedudooldmapps.models.Kecamatan
import ixlatix.inf.sedudooldmapps.models.Penduduk
import com.ixlatix.lijo.client.models.MyResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PendudukInterface {

    @GET("android/Penduduk.php")
    fun getkec(@Query("aksi") aksi: String): Call<MyResponse<List<Kecamatan>>>

    @GET("android/Penduduk.php")
    fun getdesa(
        @Query("aksi") aksi: String,
        @Query("kodekec") kodekec: String): Call<MyResponse<List<Desa>>>

    @FormUrlEncoded
    @POST("android/Penduduk.php")
    fun getPerson(
            @Field("nik") nik: String,
            @Field("password") password: String,
            @Field("kodesurat") kodesurat: String): Call<MyResponse<Penduduk>>

    /**
     * The model type is declared Penduduk?, so callers must handle a response that carries no
     * person.
     */
    @GET("android/Penduduk.php")
    fun getProfilPerson(
            @Query("aksi") aksi: String,
            @Query("nik") nik: String): Call<MyResponse<Penduduk?>>

    @GET("android/Penduduk.php")
    fun getSinkron(
            @Query("aksi") aksi: String,
            @Query("nik") nik: String): Call<ResponseBody>

    /**
     * Targets api/getpenduduk.php rather than the android folder and selects by tag instead of
     * aksi. All four values are sent as query strings, and the body comes back unparsed.
     */
    @GET("api/getpenduduk.php")
    fun getdarinik(
            @Query("tag") tag: String,
            @Query("nik") nik: String,
            @Query("lokasi") lokasi: String,
            @Query("fixed") fixed: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Penduduk.php")
    fun simpanDaftar(
            @Field("aksi") aksi: String,
            @Field("nik") nik: String,
            @Field("kk") kk: String,
            @Field("wa") wa: String,
            @Field("email") email: String,
            @Field("password") password: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Penduduk.php")
    fun lupaPassword(
        @Field("aksi") aksi: String,
        @Field("nik") nik: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Penduduk.php")
    fun ubahPassword(
        @Field("aksi") aksi: String,
        @Field("nik") nik: String,
        @Field("password") password: String): Call<ResponseBody>
}

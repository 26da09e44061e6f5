/*
 * Handles letter requests over two server scripts. android/Surat.php serves listing, tracking,
 * requirements and creating, replacing, deleting or cancelling a request, while
 * android/Support.php serves adding and removing supporting entries. GETs come back as MyResponse
 * lists of models, and every POST is form-encoded and returns a raw ResponseBody. Most calls carry
 * kodelokasi, jenissurat and notr together alongside the aksi selector.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import ixlatix.inf.sedudooldmapps.models.Surat
import ixlatix.inf.sedudooldmapps.models.SyaratSurat
import ixlatix.inf.sedudooldmapps.models.TrackSurat
import com.ixlatix.lijo.client.models.MyResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SuratInterface {
    /**
     * A null limit removes the limit parameter from the URL; the other values are always sent,
     * even when empty.
     */
    @GET("android/Surat.php")
    fun getListLayanan (
            @Query("status") status: String,
            @Query("aksi") aksi: String,
            @Query("nik") nik: String,
            @Query("tglawal") tglawal: String,
            @Query("tglakhir") tglakhir: String,
            @Query("value") value: String,
            @Query("limit") limit: Int?): Call<MyResponse<List<Surat>>>

    @GET("android/Surat.php")
    fun getListSurat(
            @Query("aksi") aksi: String,
            @Query("nik") nik: String,
            @Query("kodelokasi") lokasi: String): Call<MyResponse<List<Surat>>>

    @GET("android/Surat.php")
    fun getListTracking (
            @Query("aksi") aksi: String,
            @Query("notr") notr: String,
            @Query("idpend") idpend: String,
            @Query("kodelokasi") kodelokasi: String): Call<MyResponse<List<TrackSurat>>>

    @GET("android/Surat.php")
    fun getSyaratSurat(
            @Query("aksi") aksi: String,
            @Query("jenissurat") jenissurat: String,
            @Query("kodelokasi") kodelokasi: String,
            @Query("notr") notr: String): Call<MyResponse<List<SyaratSurat>>>

    @FormUrlEncoded
    @POST("android/Surat.php")
    fun postPermohonan(
            @Field("aksi") aksi: String,
            @Field("nik") nik: String,
            @Field("kodelokasi") kodelokasi: String,
            @Field("pindah") pindah: String,
            @Field("ket") ket: String,
            @Field("ket1") ket1: String,
            @Field("ket2") ket2: String,
            @Field("ket3") ket3: String,
            @Field("ket4") ket4: String,
            @Field("ket5") ket5: String,
            @Field("ket6") ket6: String,
            @Field("ket7") ket7: String,
            @Field("ket8") ket8: String,
            @Field("ket9") ket9: String,
            @Field("ket10") ket10: String,
            @Field("kec") namakec: String,
            @Field("desa") namadesa: String,
            @Field("lokasiayah") lokasiayah: String,
            @Field("kkayah") kkayah: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Surat.php")
    fun gantiSurat(
            @Field("aksi") aksi: String,
            @Field("nik") nik: String,
            @Field("kodelokasi") kodelokasi: String,
            @Field("jenissurat") jenissurat: String,
            @Field("notr") notr: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Surat.php")
    fun hapusPermohonan(
            @Field("aksi") aksi: String,
            @Field("nik") nik: String,
            @Field("kodelokasi") kodelokasi: String,
            @Field("jenissurat") jenissurat: String,
            @Field("notr") notr: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Surat.php")
    fun batalkanPermohonan(
            @Field("aksi") aksi: String,
            @Field("kodelokasi") kodelokasi: String,
            @Field("jenissurat") jenissurat: String,
            @Field("notr") notr: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Support.php")
    fun postSupport(
            @Field("aksi") aksi: String,
            @Field("kodelokasi") kodelokasi: String,
            @Field("jenissurat") jenissurat: String,
            @Field("notr") notr: String,
            @Field("waris11") waris11: String,
            @Field("waris13") waris13: String,
            @Field("waris1") waris1: String,
            @Field("waris2") waris2: String,
            @Field("waris3") waris3: String,
            @Field("waris4") waris4: String,
            @Field("waris5") waris5: String,
            @Field("waris12") waris12: String,
            @Field("waris6") waris6: String,
            @Field("waris10") waris10: String,
            @Field("waris7") waris7: String,
            @Field("waris8") waris8: String,
            @Field("waris9") waris9: String
    ): Call<ResponseBody>

    /**
     * Posts to Support.php rather than Surat.php. supportke is sent as no and kodelokasi as
     * lokasi, unlike the other calls here, which send kodelokasi.
     */
    @FormUrlEncoded
    @POST("android/Support.php")
    fun hapusSupp(
            @Field("aksi") aksi: String,
            @Field("no") supportke: String,
            @Field("lokasi") kodelokasi: String,
            @Field("jenissurat") jenissurat: String,
            @Field("notr") notr: String): Call<ResponseBody>
}

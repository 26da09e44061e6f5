/*
 * Reads startup data from android/Awal.php with GETs typed as MyResponse lists. Unlike the other
 * interfaces, the selector is sent under the query name action even though the Kotlin parameter is
 * aksi, and getListAwalan sends no parameters at all.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import ixlatix.inf.sedudooldmapps.models.Awalan
import ixlatix.inf.sedudooldmapps.models.Bantuan
import ixlatix.inf.sedudooldmapps.models.MstSurat
import ixlatix.inf.sedudooldmapps.models.Syarat
import com.ixlatix.lijo.client.models.MyResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AwalInterface {
    @GET("android/Awal.php")
    fun getListAwalan(): Call<MyResponse<List<Awalan>>>

    @GET("android/Awal.php")
    fun getBantuan(@Query("action") aksi: String): Call<MyResponse<List<Bantuan>>>

    @GET("android/Awal.php")
    fun getListSurat(@Query("action") aksi: String,
                     @Query("kategori") kategori: String): Call<MyResponse<List<MstSurat>>>

    @GET("android/Awal.php")
    fun getListSyarat(@Query("action") aksi: String,
                      @Query("kodesurat") kodesurat: String): Call<MyResponse<List<Syarat>>>

}

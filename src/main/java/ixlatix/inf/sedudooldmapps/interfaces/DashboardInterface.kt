/*
 * Fetches android/Dashboard.php for one nik and returns the unparsed body to the caller.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface DashboardInterface {
    @GET("android/Dashboard.php")
    fun getJumlahLayanan (@Query("nik") nik: String): Call<ResponseBody>
}

/*
 * Uploads, replaces and deletes requirement documents. The three multipart calls each carry text
 * RequestBody parts plus one file part, while hapusdoc is a plain form POST. Uploads and deletes
 * for applications go to android/Dokumen.php, and letter requirements go to
 * android/UploadSyarat.php.
 */
package ixlatix.inf.sedudooldmapps.interfaces

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SyaratInterface {
    /**
     * Nullable parts passed as null are left out of the multipart body. The unnamed photo part
     * must be a MultipartBody.Part because it carries its own headers, including its form name.
     */
    @Multipart
    @POST("android/Dokumen.php")
    fun simpandoc (
        @Part("aksi") aksi: RequestBody,
        @Part("nik") nik: RequestBody?,
        @Part("lokasi") lokasi: RequestBody?,
        @Part("kodepermohonan") kodepermohonan: RequestBody,
        @Part("kodesurat") kodesurat: RequestBody?,
        @Part("namasyarat") namasyarat: RequestBody?,
        @Part("nourutsyarat") nourutsyarat: RequestBody,
        @Part("jenissyarat") jenissyarat: RequestBody?,
        @Part photo: MultipartBody.Part): Call<ResponseBody>

    @FormUrlEncoded
    @POST("android/Dokumen.php")
    fun hapusdoc (
        @Field("aksi") aksi: String,
        @Field("nik") nik: String,
        @Field("lokasi") lokasi: String,
        @Field("kodepermohonan") kodepermohonan: String,
        @Field("kodesurat") kodesurat: String,
        @Field("nourut") nourut: String,
        @Field("kodepaket") kodepaket: String,
        @Field("jenissyarat") jenissyarat: String): Call<ResponseBody>

    @Multipart
    @POST("android/Dokumen.php")
    fun updatedoc (
        @Part("aksi") aksi: RequestBody,
        @Part("nik") nik: RequestBody?,
        @Part("lokasi") lokasi: RequestBody?,
        @Part("kodepermohonan") kodepermohonan: RequestBody,
        @Part("kodesurat") kodesurat: RequestBody?,
        @Part("nourut") nourut: RequestBody,
        @Part("filelama") filelama: RequestBody,
        @Part photo: MultipartBody.Part): Call<ResponseBody>

    @Multipart
    @POST("android/UploadSyarat.php")
    fun simpandocsurat (
        @Part("aksi") aksi: RequestBody,
        @Part("lokasi") lokasi: RequestBody?,
        @Part("notrmohon") notrmohon: RequestBody,
        @Part("kodesyarat") kodesyarat: RequestBody?,
        @Part("namasyarat") namasyarat: RequestBody?,
        @Part("keterangan") keterangan: RequestBody,
        @Part("filelama") filelama: RequestBody,
        @Part photo: MultipartBody.Part): Call<ResponseBody>
}

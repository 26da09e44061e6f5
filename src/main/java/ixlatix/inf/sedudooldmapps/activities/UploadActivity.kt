/*
 * Lets the user take a photo or pick one from the gallery, shows it, and uploads it as a multipart
 * form through SyaratInterface. onCreate reads the intent extras, requests permissions and wires
 * the buttons. A capture or pick sets selectedImageUri and reveals the upload button, which runs
 * uploadImage or uploadImageSurat depending on isSurat. Both copy the image into cacheDir and wrap
 * it in an UploadRequestBody that reports progress back to onProgressUpdate. A successful response
 * sets RESULT_OK and finishes; a failed one restores the buttons so the user can retry.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityUploadBinding
import ixlatix.inf.sedudooldmapps.helper.BetterActivityResult
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.CameraUtils
import ixlatix.inf.sedudooldmapps.helper.FileFunction
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.helper.UploadRequestBody
import ixlatix.inf.sedudooldmapps.interfaces.SyaratInterface
import ixlatix.inf.sedudooldmapps.models.Syarat
import ixlatix.inf.sedudooldmapps.models.SyaratSurat
import ixlatix.inf.sedudooldmapps.utils.getFileName

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.squareup.picasso.Picasso

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

/**
 * Implements UploadRequestBody.UploadCallback so the request bodies built in the upload methods,
 * which receive this activity, can push percentages into onProgressUpdate.
 */
class UploadActivity : AppCompatActivity(), UploadRequestBody.UploadCallback {
    lateinit var binding: ActivityUploadBinding
    /**
     * Set once from the isSurat extra; it decides both which type the "syarat" extra is cast to
     * and which upload method the upload button runs.
     */
    private var isSurat = false
    private var loginPreff: LoginPreff? = null
    /**
     * The image to upload, null until a capture succeeds or a gallery pick returns data; both
     * upload methods show an alert and send nothing while it is null.
     */
    private var selectedImageUri: Uri? = null
    /**
     * Kept apart from selectedImageUri so a cancelled capture leaves any earlier selection in
     * place.
     */
    private var cameraImageUri: Uri? = null
    private var syarat: Syarat? = null
    private var syaratSurat: SyaratSurat? = null
    private val TAG = javaClass.simpleName
    private var imageStoragePath = ""
    /**
     * Request codes handed to CameraUtils when storage and camera permission are requested.
     */
    private val GALLERY_REQUEST = 40
    private val CAMERA_REQUEST = 42
    private val activityLauncher = BetterActivityResult.registerActivityForResult(this)
    /**
     * Starts as the intent extra, but each upload overwrites it with the code carried by syarat or
     * syaratSurat when that code is non-null.
     */
    private var kodePermohonan = ""
    /**
     * A non-empty value sends uploadImage to the update call and is sent with it as a form field.
     */
    private var existingFile = ""
    /**
     * Only compared with "0": with no existing file, "0" still takes the update call, while any
     * other value, including the empty default, takes the new-upload call.
     */
    private var isVerif = ""


    /**
     * TakePicture writes into the Uri passed to launch and only reports a success flag, so the
     * image is read back from cameraImageUri. Registration sits in a field initializer because
     * launchers must be registered before the activity is started.
     */
    val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            if (it) {
                selectedImageUri = cameraImageUri
                Log.d(TAG, "selectedImageUri : $selectedImageUri")
                Picasso.get()
                    .load(selectedImageUri)
                    .error(R.drawable.img_empty_state)
                    .placeholder(R.drawable.img_empty_state)
                    .into(binding.ivGambar)
                binding.btnUpload.visibility = View.VISIBLE

                // Menghitung ukuran file
                val fileSizeInBytes = selectedImageUri?.asFile()?.length()
                // Integer division truncates, so 1,500 bytes logs as 1; the value is only logged.
                val fileSizeInKB = fileSizeInBytes?.div(1024)
                Log.d(TAG, "FileSize : $fileSizeInKB")
            }
        }


    /**
     * The binding is inflated first because the permission requests and click listeners below all
     * reach into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginPreff = LoginPreff(this)

        // The request is made on every creation while permission is missing; its answer arrives
        // asynchronously and setup continues regardless.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            CameraUtils.requestCameraPermission(
                this,
                TAG,
                CAMERA_REQUEST,
                binding.ivGambar
            )
        }

        // showGallery checks this permission again at click time and asks for it instead of
        // opening the picker if it is still missing.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            CameraUtils.requestStoragePermission(
                this,
                TAG,
                GALLERY_REQUEST,
                binding.ivGambar
            )
        }

        binding.btnCamera.setOnClickListener {
            ambilGambar()
        }

        binding.btnGaleri.setOnClickListener {
            showGallery()
        }

        // Routes to one of two upload forms, since the "syarat" extra holds a different type in
        // each mode.
        binding.btnUpload.setOnClickListener {
            if (isSurat) {
                uploadImageSurat()
            } else {
                uploadImage()
            }
        }

        // Starting state: only the camera and gallery buttons show; the upload button appears once
        // an image has been chosen.
        binding.progressBar.visibility = View.GONE
        binding.viewButton.visibility = View.VISIBLE
        binding.btnUpload.visibility = View.GONE
        binding.txtInfo.visibility = View.GONE
        // Full width with wrapped height and a transparent decor background, so the screen sits as
        // a panel over whatever is behind it.
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        val v = window.decorView
        v.setBackgroundResource(android.R.color.transparent)

        // Missing string extras become empty strings, which the upload code treats as "no existing
        // file" and "not verified".
        kodePermohonan = intent.getStringExtra("kodePermohonan") ?: ""
        existingFile = intent.getStringExtra("file") ?: ""
        isVerif = intent.getStringExtra("isVerif") ?: ""
        isSurat = intent.getBooleanExtra("isSurat", false)

        // The same "syarat" key carries either type; the cast throws if the extra is missing or of
        // the other type, so callers must send the type that matches isSurat.
        if (!isSurat) {
            syarat = intent.getSerializableExtra("syarat") as Syarat
        } else {
            syaratSurat = intent.getSerializableExtra("syarat") as SyaratSurat
        }

    }

    /**
     * percentage goes straight into the progress bar; onBackPressed and onDestroy later treat a
     * value above 99 as a finished upload.
     */
    override fun onProgressUpdate(percentage: Int) {
        binding.progressBar.progress = percentage
        binding.txtInfo.visibility = View.VISIBLE
        binding.txtInfo.text = "sedang mengupload dokumen"
        binding.animationView.visibility = View.VISIBLE
    }

    private fun showGallery() {
        Log.i(TAG, "Show gallery button pressed. Checking permission.")
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) !== PackageManager.PERMISSION_GRANTED
        ) {
            CameraUtils.requestStoragePermission(
                this,
                TAG,
                GALLERY_REQUEST,
                binding.ivGambar
            )

        } else {
            // ACTION_PICK over MediaStore images; the chosen item comes back as a content Uri in
            // the result data.
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

            activityLauncher.launch(pickPhoto, object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    // A cancelled pick or empty data leaves selectedImageUri and the upload button
                    // as they were.
                    if (result.resultCode == Activity.RESULT_OK) {
                        val data = result.data
                        if (data != null) {
                            selectedImageUri = data.data

                            Picasso.get()
                                .load(selectedImageUri)
                                .error(R.drawable.img_empty_state)
                                .placeholder(R.drawable.img_empty_state)
                                .into(binding.ivGambar)

                            binding.btnUpload.visibility = View.VISIBLE
                        } else {
                            Log.d(TAG, "onActivityResult: selecteduri null")
                        }
                    }
                }
            })
        }
    }

    /**
     * Builds one of three multipart calls. With existingFile non-empty it calls updatedoc; with it
     * empty and isVerif "0" it still calls updatedoc, sending an empty existing-file field;
     * otherwise it calls simpandoc. For example existingFile "" and isVerif "1" sends
     * "uploadsyarat" with the requirement's name, number and type.
     */
    private fun uploadImage() {
        if (selectedImageUri == null) {
            Constan.showAlert(this, "Peringatan", "Pilih gambar terlebih dahulu") { }

        } else {
            // The buttons are hidden while the request runs so the same image cannot be submitted
            // twice.
            binding.progressBar.visibility = View.VISIBLE
            binding.viewButton.visibility = View.GONE
            binding.btnUpload.visibility = View.GONE

            // If the resolver yields no descriptor the method returns without sending anything.
            val parcelFileDescriptor = contentResolver
                .openFileDescriptor(selectedImageUri!!, "r", null) ?: return

            val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            // The picked content is copied to a real File under its display name so
            // UploadRequestBody can read it; picking another image with the same name overwrites
            // the earlier copy.
            val file = File(cacheDir, contentResolver.getFileName(selectedImageUri!!))
            val outputStream = FileOutputStream(file)
            inputStream.copyTo(outputStream)
            outputStream.close()
            parcelFileDescriptor.close()
            // Reset before the body starts reporting, so progress always climbs from zero.
            binding.progressBar.progress = 0
            val body = UploadRequestBody(file, "*", this@UploadActivity)

            // The code stored on syarat takes priority over the one from the intent.
            if (syarat?.kodePermohonan != null) {
                kodePermohonan = syarat?.kodePermohonan!!
            }

            val uploadCall: Call<ResponseBody>

            if (existingFile != "") {
                val si: SyaratInterface =
                    MyRetrofitClient.client.create(SyaratInterface::class.java)
                uploadCall = si.updatedoc(
                    "updatesyarat".toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    ),
                    loginPreff?.getData("sadgasgafgxzcxzv")?.let {
                        it.toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        )
                    },
                    loginPreff?.getData("s44444srfcxdzfxr")?.let {
                        it.toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        )
                    },
                    kodePermohonan.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    ),
                    syarat?.kodeSurat?.let { it.toRequestBody("multipart/form-data".toMediaTypeOrNull()) },
                    syarat?.noUrut.toString().toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    ),
                    existingFile.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    ),
                    MultipartBody.Part.createFormData("photo", file.name, body)
                )
            } else {
                // Reached only when no existing file was passed; "0" still sends an update, with
                // existingFile as an empty field.
                if (isVerif == "0") {
                    val si: SyaratInterface =
                        MyRetrofitClient.client.create(SyaratInterface::class.java)
                    uploadCall = si.updatedoc(
                        "updatesyarat".toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        loginPreff?.getData("sadgasgafgxzcxzv")?.let {
                            it.toRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                        },
                        loginPreff?.getData("s44444srfcxdzfxr")?.let {
                            it.toRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                        },
                        kodePermohonan.toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        syarat?.kodeSurat?.let { it.toRequestBody("multipart/form-data".toMediaTypeOrNull()) },
                        syarat?.noUrut.toString().toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        existingFile.toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        MultipartBody.Part.createFormData("photo", file.name, body)
                    )

                } else {
                    val si: SyaratInterface =
                        MyRetrofitClient.client.create(SyaratInterface::class.java)
                    // The new-upload call sends the requirement's name, noUrutSyarat and
                    // jenisSyaratSurat instead of noUrut and an existing file name.
                    uploadCall = si.simpandoc(
                        "uploadsyarat".toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        loginPreff?.getData("sadgasgafgxzcxzv")?.let {
                            it.toRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                        },
                        loginPreff?.getData("s44444srfcxdzfxr")?.let {
                            it.toRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                        },
                        kodePermohonan.toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        syarat?.kodeSurat?.let { it.toRequestBody("multipart/form-data".toMediaTypeOrNull()) },
                        syarat?.namaSyarat?.let { it.toRequestBody("multipart/form-data".toMediaTypeOrNull()) },
                        syarat?.noUrutSyarat.toString().toRequestBody(
                            "multipart/form-data".toMediaTypeOrNull()
                        ),
                        syarat?.jenisSyaratSurat?.let {
                            it.toRequestBody(
                                "multipart/form-data".toMediaTypeOrNull()
                            )
                        },
                        MultipartBody.Part.createFormData("photo", file.name, body)
                    )
                }
            }

            // Cancelled calls are ignored. The throwable is not inspected, so a network failure
            // with no response lands in the same retry branch as an unsuccessful status.
            uploadCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
                override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                    if (!call!!.isCanceled()) {
                        if (response != null && response.isSuccessful()) {
                            Constan.showToast(
                                this@UploadActivity, "Berhasil upload dokumen"
                            )
                            // Setting 100 also makes onBackPressed and onDestroy report RESULT_OK
                            // if they run after this point.
                            binding.progressBar.progress = 100
                            binding.txtInfo.visibility = View.VISIBLE
                            binding.txtInfo.text = "Berhasil Upload Dokumen"
                            binding.animationView.visibility = View.GONE
                            // The result is set before finish so the calling screen receives it.
                            this@UploadActivity.setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            // A failed upload can be tried again.
                            binding.progressBar.progress = 0
                            binding.viewButton.visibility = View.VISIBLE
                            binding.btnUpload.visibility = View.VISIBLE
                            Constan.showToast(this@UploadActivity, "Gagal upload dokumen. Coba lagi!")
                        }
                    }
                }
            }))

        }
    }

    /**
     * Any progress above 99 counts as a finished upload, so the caller gets RESULT_OK even when
     * the user leaves by Back; anything lower reports RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (binding.progressBar.progress > 99) {
            this.setResult(Activity.RESULT_OK)
        } else {
            this.setResult(Activity.RESULT_CANCELED)
        }
        this.finish()
        super.onBackPressed()
    }

    /**
     * Applies the same progress threshold as onBackPressed to choose the result.
     */
    override fun onDestroy() {
        if (binding.progressBar.progress > 99) {
            this.setResult(Activity.RESULT_OK)
        } else {
            this.setResult(Activity.RESULT_CANCELED)
        }
        this.finish()
        super.onDestroy()
    }

    /**
     * Gets a new image file and its Uri from CameraUtils, records the path, and hands the Uri to
     * the camera, whose answer arrives in takePictureLauncher.
     */
    fun ambilGambar() {
        val file = CameraUtils.getOutputMediaFile(this, CameraUtils.MEDIA_TYPE_IMAGE)

        if (file != null) {
            imageStoragePath = file.absolutePath
        }
        val uri = CameraUtils.getOutputMediaFileUri(this.applicationContext, file!!)
        // Taken over as the picture to upload only once the camera has saved it.
        cameraImageUri = uri
        takePictureLauncher.launch(uri)
    }

    /**
     * Treats the Uri's string form as a file path; it is used only for the size log after a
     * capture.
     */
    fun Uri.asFile(): File {
        return File(this.toString())
    }

    /**
     * Returns null instead of letting an exception from Uri.parse escape.
     */
    fun String?.asUri(): Uri? {
        return try {
            Uri.parse(this)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Places the file under IMAGE_DIRECTORY inside the app's external files directory, creating
     * that directory first if needed; createTempFile adds a unique part between the prefix and the
     * suffix.
     */
    private fun createTemporaryFile(part: String, ext: String): File {
        var tempDir = getExternalFilesDir(null)
        tempDir = File(tempDir?.absolutePath + FileFunction.IMAGE_DIRECTORY)
        if (!tempDir.exists()) {
            tempDir.mkdirs()
        }
        return File.createTempFile(part, ext, tempDir)
    }

    /**
     * Letter mode has a single path: it always calls simpandocsurat, taking its fields from
     * syaratSurat.
     */
    private fun uploadImageSurat() {
        if (selectedImageUri == null) {
            Constan.showAlert(this, "Peringatan", "Pilih gambar terlebih dahulu") { }

        } else {
            //Mengatur progressbar supaya tampil
            binding.progressBar.visibility = View.VISIBLE
            // Hidden for the same reason as in uploadImage: to block a second submission while
            // this one runs.
            binding.viewButton.visibility = View.GONE
            binding.btnUpload.visibility = View.GONE

            val parcelFileDescriptor = contentResolver
                .openFileDescriptor(selectedImageUri!!, "r", null) ?: return

            val inputStream = FileInputStream(parcelFileDescriptor.fileDescriptor)
            val file = File(cacheDir, contentResolver.getFileName(selectedImageUri!!))
            val outputStream = FileOutputStream(file)
            inputStream.copyTo(outputStream)
            outputStream.close()
            parcelFileDescriptor.close()
            binding.progressBar.progress = 0
            val body = UploadRequestBody(file, "*", this@UploadActivity)

            // noTrMohon on syaratSurat overrides the code passed in the intent.
            if (syaratSurat?.noTrMohon != null) {
                kodePermohonan = syaratSurat?.noTrMohon!!
            }

            val uploadCall: Call<ResponseBody>

            val si: SyaratInterface =
                MyRetrofitClient.client.create(SyaratInterface::class.java)
            uploadCall = si.simpandocsurat(
                "uploadsyarat".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                loginPreff?.getData("s44444srfcxdzfxr")?.let {
                    it.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                },
                kodePermohonan.toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                syaratSurat?.kodeSyarat?.let {
                    it.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                },
                syaratSurat?.namaSyarat?.let {
                    it.toRequestBody(
                        "multipart/form-data".toMediaTypeOrNull()
                    )
                },
                "Upload Dokumen Surat".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                "".toRequestBody(
                    "multipart/form-data".toMediaTypeOrNull()
                ),
                MultipartBody.Part.createFormData("photo", file.name, body)
            )

            // Handled the same way as in uploadImage: cancelled calls are ignored, and a missing
            // or unsuccessful response brings the buttons back for a retry.
            uploadCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
                override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                    if (!call!!.isCanceled()) {
                        if (response != null && response.isSuccessful()) {
                            Constan.showToast(
                                this@UploadActivity, "Berhasil upload dokumen"
                            )
                            // Unlike uploadImage, no success text is set, so txtInfo keeps
                            // whatever text onProgressUpdate last wrote.
                            binding.progressBar.progress = 100
                            binding.txtInfo.visibility = View.VISIBLE
                            // Together with the progress of 100 above, this gives the caller
                            // RESULT_OK.
                            this@UploadActivity.setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            // A failed upload can be tried again.
                            binding.progressBar.progress = 0
                            binding.viewButton.visibility = View.VISIBLE
                            binding.btnUpload.visibility = View.VISIBLE
                            Constan.showToast(this@UploadActivity, "Gagal upload dokumen. Coba lagi!")
                        }
                    }
                }
            }))
        }
    }
}

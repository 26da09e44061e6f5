/*
 * Helpers for capturing photos and videos into app-specific external storage. getOutputMediaFile
 * names a timestamped file. getOutputMediaFileUri turns that file into a content URI through the
 * app's FileProvider, for handing to a capture intent. refreshGallery asks the media scanner to
 * index the result, and optimizeBitmap decodes it downsampled. The permission helpers check
 * camera, storage and audio grants, request camera or storage access, and open the app's system
 * settings page. Both request helpers store their Snackbar in the shared snackbar field, so each
 * call replaces the reference held from an earlier one.
 */
package ixlatix.inf.sedudooldmapps.helper

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.google.android.material.snackbar.Snackbar

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CameraUtils {
    private val CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100

    private val CAMERA_CAPTURE_VIDEO_REQUEST_CODE = 200
    val KEY_IMAGE_STORAGE_PATH = "image_path"

    val GALLERY_DIRECTORY_NAME = "img"
    val IMAGE_EXTENSION = "jpg"
    val VIDEO_EXTENSION = "mp4"

    val MEDIA_TYPE_IMAGE = 1
    val MEDIA_TYPE_VIDEO = 2

    val BITMAP_SAMPLE_SIZE = 8

    var snackbar: Snackbar? = null

    /**
     * Refreshing the gallery
     */
    fun refreshGallery(context: Context, filePath: String?) {
        // Media scanner refreshes the gallery to show the
        // latest captured image in gallery
        MediaScannerConnection.scanFile(context, arrayOf(filePath), null
        ) { path, uri -> }
    }

    /**
     * Checking device has camera hardware or not
     */
    fun isDeviceSupportCamera(context: Context): Boolean {
        // FEATURE_CAMERA reports a camera facing away from the screen, so a device with only a
        // front camera yields false.
        return if (context.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_CAMERA)) {
            // this device has a camera
            true
        } else {
            // no camera on this device
            false
        }
    }

    /**
     * Creating file uri to store image/video
     */
    fun getOutputMediaFileUri(context: Context, file: File): Uri {
        // The authority is the package name plus ".provider", so it must match the app's declared
        // FileProvider, or getUriForFile throws IllegalArgumentException. The file must also lie
        // under a path that provider exposes.
        return FileProvider.getUriForFile(context, context.packageName + ".provider",
                file
        )
    }

    /**
     * returning image / video
     */
    @Suppress("deprecation")
    fun getOutputMediaFile(context: Context, type: Int): File? {

        // External sdcard location
        val mediaStorageDir = File(
                context.getExternalFilesDir(null),
                GALLERY_DIRECTORY_NAME)

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            // A failed mkdirs is logged and reported as null, so callers must handle a null file
            // here as well as for an unknown media type.
            if (!mediaStorageDir.mkdirs()) {
                Log.e(GALLERY_DIRECTORY_NAME, "Oops! Failed create "
                        + GALLERY_DIRECTORY_NAME + " directory")
                return null
            }
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat(
                "yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // Names use second precision, in the form IMG_yyyyMMdd_HHmmss.jpg, so two captures of the
        // same type within one second get the same path.
        if (type == MEDIA_TYPE_IMAGE) {
            return File(mediaStorageDir.path + File.separator
                    + "IMG_" + timeStamp + "." + IMAGE_EXTENSION)
        } else {
            return if (type == MEDIA_TYPE_VIDEO) {
                File(mediaStorageDir.path + File.separator
                        + "VID_" + timeStamp + "." + VIDEO_EXTENSION)
            } else {
                // Any type other than MEDIA_TYPE_IMAGE (1) or MEDIA_TYPE_VIDEO (2) yields null.
                null
            }
        }

    }

    /**
     * Checking permission camera, storage and audio recording
     */
    fun checkPermissions(context: Context): Boolean {
        val resCameraPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
        val resWriteExternalStoragePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val resRecordAudioPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
        // True only when all three permissions are granted; one denied permission makes the whole
        // check false.
        if (resCameraPermission == PackageManager.PERMISSION_GRANTED &&
                resWriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED &&
                resRecordAudioPermission == PackageManager.PERMISSION_GRANTED
        ) {
            return true
        } else {
            return false
        }
    }

    /**
     * Open device app settings to allow user to enable permissions
     */
    fun openSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        // NEW_TASK allows starting the settings screen from a non-activity context such as the
        // application context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Optimized BitmapFactory; null when the file is missing or can't be decoded
     */
    fun optimizeBitmap(sampleSize: Int, filePath: String?): Bitmap? {
        // inSampleSize keeps every n-th pixel in each dimension. With BITMAP_SAMPLE_SIZE 8, a
        // 4000x3000 photo decodes as 500x375, one sixty-fourth of the pixels.
        val options = BitmapFactory.Options()
        // down sizing image as it throws OutOfMemory Exception for larger
        // images
        options.inSampleSize = sampleSize
        return BitmapFactory.decodeFile(filePath, options)
    }

    fun requestCameraPermission(activity: Activity, TAG:String?, CAMERA_REQUEST:Int, viewErr:View) {
        Log.i(TAG, "CAMERA permission has NOT been granted. Requesting permission.")
        // When a rationale is due, an indefinite snackbar is shown, and the request is made only
        // when the user taps its action. Otherwise the system dialog is requested straight away.
        // Either way the result reaches the activity's permission callback with CAMERA_REQUEST as
        // the request code.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
            Log.i(TAG, "Displaying camera permission rationale to provide additional context.")

            snackbar = Snackbar.make(viewErr, "Izinkan aplikasi untuk mengakses kamera!", Snackbar.LENGTH_INDEFINITE)
            snackbar!!.setAction("setting") {
                // Ask for the camera permission again
                snackbar!!.dismiss()
                ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST);
            }
            snackbar!!.show()
        } else {
            // Camera permission has not been granted yet. Request it directly.
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST)
        }
    }

    fun requestStoragePermission(activity: Activity, TAG:String?, GALLERY_REQUEST:Int, viewErr:View) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Log.i(TAG, "Displaying storage permission rationale to provide additional context.")

            snackbar = Snackbar.make(viewErr, "Izinkan aplikasi untuk mengakses penyimpanan!", Snackbar.LENGTH_INDEFINITE)
            snackbar!!.setAction("setting") {
                // Ask for the storage read permission again
               snackbar!!.dismiss()
                // Requests are sent only on Jelly Bean and later. Below that, neither the snackbar
                // action nor the direct branch asks for anything.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), GALLERY_REQUEST)
                }
            }
            snackbar!!.show()
        }  else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), GALLERY_REQUEST)
        }
    }
}

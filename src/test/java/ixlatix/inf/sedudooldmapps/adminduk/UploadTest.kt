/*
 * Covers UploadActivity, which a requirement's upload sheet starts for a result. It takes a
 * picture from the camera or the gallery, shows it, uploads it to Dokumen.php while a progress bar
 * runs, and then finishes with RESULT_OK. uploadIntent sets up a DAF03 draft and returns
 * BuatLayananActivity with the intent its first main requirement's sheet started. Each test then
 * builds UploadActivity from that intent and can later return its result to the draft. The upload
 * button stays hidden until a picture is there, and a cancelled camera or a missing permission
 * leaves the earlier state as it was.
 */
package ixlatix.inf.sedudooldmapps.adminduk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.BuatLayananActivity
import ixlatix.inf.sedudooldmapps.activities.UploadActivity
import ixlatix.inf.sedudooldmapps.adminduk.Adm.dialog
import ixlatix.inf.sedudooldmapps.Stub.rows
import ixlatix.inf.sedudooldmapps.adminduk.Adm.text
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class UploadTest {
    /** The intent the sheet of a DAF03 draft's first main requirement starts. */
    private fun uploadIntent(): Pair<BuatLayananActivity, Intent> {
        Adm.start(kodesurat = "DAF03")
        val buat = Adm.buat()
        rows(buat.findViewById<RecyclerView>(R.id.rv_utama))[0].performClick()
        dialog().findViewById<View>(R.id.view_upload).performClick()
        return buat to shadowOf(buat).nextStartedActivityForResult.intent
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as not visible.
     */
    private fun visible(a: Activity, id: Int) = a.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun takesAPictureWithTheCameraAndUploadsItAsANewDocument() {
        val (buat, request) = uploadIntent()
        // Camera and storage permissions are granted before UploadActivity is built.
        shadowOf(Adm.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val upload = Robolectric.buildActivity(UploadActivity::class.java, request).setup().get()
        assertTrue(!visible(upload, R.id.btn_upload))
        upload.findViewById<View>(R.id.btn_camera).performClick()
        val camera = shadowOf(upload).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The capture target is a content URI under the app's own provider authority. The test
        // writes the file the camera would save at that URI's path inside the external files dir.
        val photo = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("ixlatix.inf.sedudooldmapps.provider", photo.authority)
        // what the camera saves there: a 4x3 picture
        ImageIO.write(BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", File(Adm.app.getExternalFilesDir(null), photo.path!!))
        // A RESULT_OK with no data is enough: the picture is read from the URI handed to the
        // camera, and the upload button appears.
        shadowOf(upload).receiveResult(camera, Activity.RESULT_OK, null)
        assertTrue(visible(upload, R.id.btn_upload))
        // Picasso hands its decoded pictures on in batches, 200 ms apart
        Stub.waitUntil {
            // Each check advances the main looper by 200 ms and then needs the shown bitmap to be
            // 4 pixels wide, the width of the written picture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            (upload.findViewById<ImageView>(R.id.iv_gambar).drawable as? BitmapDrawable)?.bitmap?.width == 4
        }

        upload.findViewById<View>(R.id.btn_upload).performClick()
        // While uploading, the progress bar replaces the button row.
        assertTrue(visible(upload, R.id.progress_bar) && !visible(upload, R.id.view_button))
        Stub.waitUntil { upload.isFinishing }
        // On success the bar stands at 100, the info label reports success, and the result code is
        // RESULT_OK. The sent file name is IMG_ plus an 8-digit group, an underscore, a 6-digit
        // group and .jpg.
        assertEquals(100, upload.findViewById<ProgressBar>(R.id.progress_bar).progress)
        assertEquals("Berhasil Upload Dokumen", text(upload.window.decorView, R.id.txt_info))
        assertEquals(Activity.RESULT_OK, shadowOf(upload).resultCode)
        val sent = Stub.server.lastParams("/android/Dokumen.php")
        assertEquals("uploadsyarat", sent["aksi"])
        assertTrue(sent["file"]!!.matches(Regex("IMG_\\d{8}_\\d{6}\\.jpg")))

        Adm.returnResult(buat, request, upload)
        Stub.waitUntil { text(rows(buat.findViewById(R.id.rv_utama))[0], R.id.txt_status) == "Sudah Upload" }
    }

    @Test
    fun aCancelledCameraKeepsTheGalleryPicture() {
        val (buat, request) = uploadIntent()
        // The lambda runs on the UploadActivity that Adm.uploadFromGallery drives. Cancelling the
        // camera there must keep the gallery picture, so the sent file name stays galeri.png.
        Adm.uploadFromGallery(buat, request) { upload ->
            upload.findViewById<View>(R.id.btn_camera).performClick()
            shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        }
        assertEquals("galeri.png", Stub.server.lastParams("/android/Dokumen.php")["file"])
    }

    @Test
    fun galleryWaitsForStoragePermissionAndACancelledPictureOffersNoUpload() {
        val (_, request) = uploadIntent()
        val upload = Robolectric.buildActivity(UploadActivity::class.java, request).setup().get()
        upload.findViewById<View>(R.id.btn_galeri).performClick()
        // Without storage permission the gallery button requests it. Some intent was started, but
        // none with ACTION_PICK, so the picker waits for the grant.
        assertArrayEquals(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), shadowOf(upload).lastRequestedPermission.requestedPermissions)
        val started = generateSequence { shadowOf(upload).nextStartedActivityForResult?.intent?.action }.toList()
        assertTrue(started.isNotEmpty() && Intent.ACTION_PICK !in started)

        // A cancelled camera with no earlier picture keeps upload hidden, and pressing back leaves
        // the result as RESULT_CANCELED.
        upload.findViewById<View>(R.id.btn_camera).performClick()
        shadowOf(upload).receiveResult(shadowOf(upload).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertTrue(!visible(upload, R.id.btn_upload))
        upload.onBackPressed()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(upload).resultCode)
    }
}

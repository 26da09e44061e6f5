/*
 * Checks the rules of the new-request screen on a DAF03 draft that the login reply supplies.
 * change() asks to switch the service, confirms, runs ListLayananActivity from the started intent,
 * taps the named service and hands the result back. The document sheet's four options are read by
 * visibility, and uploads go through Adm.uploadFromGallery. Server replies are asynchronous, so
 * each assertion waits on a toast, an alert text or the loading view.
 */
package ixlatix.inf.sedudooldmapps.adminduk

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.BuatLayananActivity
import ixlatix.inf.sedudooldmapps.activities.ImageActivity
import ixlatix.inf.sedudooldmapps.activities.ListLayananActivity
import ixlatix.inf.sedudooldmapps.adminduk.Adm.dialog
import ixlatix.inf.sedudooldmapps.Stub.rows
import ixlatix.inf.sedudooldmapps.adminduk.Adm.shown
import ixlatix.inf.sedudooldmapps.adminduk.Adm.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** A draft of DAF03 (Surat Keterangan Pindah WNI), made by logging in with its letter code. */
@RunWith(RobolectricTestRunner::class)
class BuatLayananRulesTest {
    private lateinit var buat: BuatLayananActivity

    @Before
    fun setUp() {
        // The letter code given at login makes the server hold a DAF03 draft for the screen to
        // load.
        Adm.start(kodesurat = "DAF03")
        buat = Adm.buat()
    }

    private fun layanan() = text(buat.window.decorView, R.id.txt_layanan)
    private fun utama() = rows(buat.findViewById<RecyclerView>(R.id.rv_utama))
    private fun answer(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        Adm.idle()
    }
    /**
     * Returns null when the latest dialog is not an AlertDialog, so it can be polled safely.
     */
    private fun alertText() = (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text

    /** Asks to change the service, confirms, and picks the named one; the number of services offered. */
    private fun change(name: String): Int {
        buat.findViewById<View>(R.id.txt_layanan).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        val toList = shadowOf(buat).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(ListLayananActivity::class.java, toList).setup().get()
        val offered = rows(list.findViewById(R.id.rv_layanan))
        offered.first { text(it, R.id.text_spinner) == name }.performClick()
        Adm.returnResult(buat, toList, list)
        return offered.size
    }

    @Test
    fun changingTheServiceAsksFirstAndIsRefusedWhileOneIsOpen() {
        assertEquals("Surat Keterangan Pindah WNI", layanan())
        buat.findViewById<View>(R.id.txt_layanan).performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        // Declining the question starts no list screen.
        assertNull(shadowOf(buat).nextStartedActivityForResult)

        // Switching to this service is refused with an alert, and the draft keeps its service.
        assertEquals(5, change("Penerbitan Kartu Keluarga Baru"))
        Stub.waitUntil { alertText() == "Silahkan Tunggu Permohonan Selesai Diproses" }
        assertEquals("Surat Keterangan Pindah WNI", layanan())

        // Switching to Akta Kelahiran succeeds: the screen then shows 2 supporting and 3 main
        // requirement rows.
        assertEquals(5, change("Akta Kelahiran"))
        Stub.waitUntil { layanan() == "Akta Kelahiran" && rows(buat.findViewById(R.id.rv_pendukung)).size == 2 }
        assertEquals(3, utama().size)
        // Picking the service already chosen ends in a toast; the count taken here lets the wait
        // below notice that new toast.
        val toasts = ShadowToast.shownToastCount()
        assertEquals(5, change("Akta Kelahiran"))
        // the reply lands in this test, not in the next one's setup
        Stub.waitUntil { ShadowToast.shownToastCount() > toasts && buat.findViewById<View>(R.id.view_loading).visibility == View.GONE }
    }

    @Test
    fun documentSheetUploadsShowsAndDeletes() {
        // The four sheet options, in the order the visibility lists below follow.
        val sheet = listOf(R.id.view_upload, R.id.view_detail, R.id.view_hapus, R.id.view_blangko)
        // Before an upload, the third main requirement offers upload and the blank form.
        utama()[2].performClick()
        assertEquals(listOf(true, false, false, true), sheet.map { shown(dialog(), it) })
        dialog().findViewById<View>(R.id.view_blangko).performClick()
        // The blank form is offered through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(buat).nextStartedActivity.action)
        dialog().findViewById<View>(R.id.view_upload).performClick()
        Adm.uploadFromGallery(buat, shadowOf(buat).nextStartedActivityForResult.intent)
        Stub.waitUntil { text(utama()[2], R.id.txt_status) == "Sudah Upload" }

        utama()[2].performClick()
        // After an upload, view and delete take the place of upload, and the blank form stays.
        assertEquals(listOf(false, true, true, true), sheet.map { shown(dialog(), it) })
        dialog().findViewById<View>(R.id.view_detail).performClick()
        val image = shadowOf(buat).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, image.component?.className)
        val url = image.getStringExtra("urlgambar")!!
        // The image is served by the stub under its uploads path; reading it back gives the same
        // 3000 bytes that uploadFromGallery wrote.
        assertTrue(url.startsWith(Stub.server.baseUrl() + "uploads/3518012001/"))
        assertEquals(3000, URL(url).readBytes().size)

        utama()[0].performClick()
        // The first main requirement has no blank form.
        assertFalse(shown(dialog(), R.id.view_blangko))
        utama()[2].performClick()
        dialog().findViewById<View>(R.id.view_hapus).performClick()
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Berhasil hapus dokumen." && text(utama()[2], R.id.txt_status) == "Belum Upload" }
        // With a required document missing again, the send button stays hidden.
        assertEquals(View.GONE, buat.findViewById<View>(R.id.btn_kirim).visibility)
    }

    @Test
    fun cancelAsksThenDropsTheDraft() {
        buat.findViewById<View>(R.id.btn_batal).performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        Adm.idle()
        // Declining keeps the screen open.
        assertFalse(buat.isFinishing)
        buat.findViewById<View>(R.id.btn_batal).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        Stub.waitUntil { buat.isFinishing }
        assertEquals("Berhasil hapus permohonan.", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(buat).resultCode)
        // After the draft is dropped, a new screen loads with no service chosen.
        assertEquals("Pilih Layanan", text(Adm.buat().window.decorView, R.id.txt_layanan))
    }
}

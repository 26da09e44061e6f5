/*
 * Checks DetailLayananActivity as opened from an adminduk request's sheet through Adm.fromSheet
 * with a chosen status. It covers how the activity shows each required document's verification
 * state, how a rejected or unchecked document is uploaded again, and when resubmitting succeeds.
 * open builds the activity from the sheet's intent and returns once the loading view is gone; docs
 * and states read the document rows and their status labels. Uploads go from a row's sheet to a
 * for-result intent that Adm.uploadFromGallery completes. The stub server's last Dokumen.php
 * parameters show whether a new file or a replacement was sent.
 */
package ixlatix.inf.sedudooldmapps.adminduk

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.DetailLayananActivity
import ixlatix.inf.sedudooldmapps.activities.ImageActivity
import ixlatix.inf.sedudooldmapps.adminduk.Adm.dialog
import ixlatix.inf.sedudooldmapps.Stub.rows
import ixlatix.inf.sedudooldmapps.adminduk.Adm.shown
import ixlatix.inf.sedudooldmapps.adminduk.Adm.text
import ixlatix.inf.sedudooldmapps.fragments.AdmindukFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailLayananTest {
    private fun open(intent: Intent): DetailLayananActivity {
        val d = Robolectric.buildActivity(DetailLayananActivity::class.java, intent).setup().get()
        Stub.waitUntil { d.findViewById<View>(R.id.view_loading).visibility == View.GONE }
        return d
    }

    private fun docs(d: DetailLayananActivity) = rows(d.findViewById<RecyclerView>(R.id.rv_syarat))

    private fun states(d: DetailLayananActivity) = docs(d).map { text(it, R.id.txt_status) }

    @Test
    fun showsARejectedRequestReuploadsTheRejectedDocumentAndResubmits() {
        Adm.start()
        // Adm.fromSheet gives the main activity and the intent that a DITOLAK request's sheet
        // starts through its uploadImage option; kode is that request's code.
        val (main, toDetail) = Adm.fromSheet("DITOLAK", R.id.uploadImage)
        val kode = toDetail.getStringExtra("kodepermohonan")
        val d = open(toDetail)
        val shown = Adm.texts(d.window.decorView)
        // The header must show the NIK, name, request code, status and rejection note. The birth
        // line is checked only by its place prefix and its year.
        assertTrue(shown.containsAll(listOf(Adm.BUDI, "Budi Santoso", kode, "DITOLAK", "Permohonan ditolak: Foto dokumen buram, mohon unggah ulang")))
        assertTrue(shown.any { it.startsWith("Nganjuk, ") && it.endsWith("1985") })
        // In this data only the first document is rejected and the rest are verified, and the
        // resubmit button is offered.
        assertEquals("Ditolak", states(d)[0])
        assertTrue(states(d).drop(1).all { it == "Terverifikasi" })
        assertTrue(d.findViewById<View>(R.id.btn_ajukan).visibility == View.VISIBLE)

        docs(d)[0].performClick()
        // A rejected document's sheet shows the rejection reason and also offers an upload.
        assertEquals("Foto dokumen buram, mohon unggah ulang", text(dialog(), R.id.txt_alasan))
        assertTrue(shown(dialog(), R.id.view_alasan) && shown(dialog(), R.id.view_upload))
        dialog().findViewById<View>(R.id.view_upload).performClick()
        val toUpload = shadowOf(d).nextStartedActivityForResult.intent
        // A rejected document is sent to the upload screen with isVerif "0". The upload replaces
        // the old file: Dokumen.php gets aksi=updatesyarat with filelama equal to the intent's
        // file extra.
        assertEquals("0", toUpload.getStringExtra("isVerif"))
        val old = toUpload.getStringExtra("file")
        Adm.uploadFromGallery(d, toUpload)
        val sent = Stub.server.lastParams("/android/Dokumen.php")
        assertEquals("updatesyarat" to old, sent["aksi"] to sent["filelama"])
        // After the replacement the row's status falls back to Belum Verifikasi.
        Stub.waitUntil { states(d)[0] == "Belum Verifikasi" }

        // With no rejected document left, resubmitting finishes the activity with the success
        // toast. Once its result reaches main, the AdmindukFragment list shows the same request as
        // MENUNGGU again.
        d.findViewById<View>(R.id.btn_ajukan).performClick()
        Stub.waitUntil { d.isFinishing }
        assertEquals("Berhasil mengajukan ulang. Permohonan akan diproses pada jam kerja aktif!", ShadowToast.getTextOfLatestToast())
        Adm.returnResult(main, toDetail, d)
        val f = main.supportFragmentManager.findFragmentById(R.id.content) as AdmindukFragment
        Stub.waitUntil { f.layananList.any { it.kodePermohonan == kode && it.status == "MENUNGGU" } }
    }

    @Test
    fun anUploadedButUncheckedDocumentIsReplaced() {
        Adm.start()
        val d = open(Adm.fromSheet("DITOLAK", R.id.uploadImage).second)
        docs(d)[0].performClick()
        dialog().findViewById<View>(R.id.view_upload).performClick()
        Adm.uploadFromGallery(d, shadowOf(d).nextStartedActivityForResult.intent)
        Stub.waitUntil { states(d)[0] == "Belum Verifikasi" }

        // The document has now been uploaded but not yet checked. Its sheet starts the upload with
        // no isVerif extra, yet the new picture is still sent as updatesyarat with the current
        // file as filelama.
        docs(d)[0].performClick()
        dialog().findViewById<View>(R.id.view_upload).performClick()
        val toUpload = shadowOf(d).nextStartedActivityForResult.intent
        assertNull(toUpload.getStringExtra("isVerif"))
        Adm.uploadFromGallery(d, toUpload)
        val sent = Stub.server.lastParams("/android/Dokumen.php")
        assertEquals("updatesyarat" to toUpload.getStringExtra("file"), sent["aksi"] to sent["filelama"])
    }

    @Test
    fun resubmitIsRefusedWhileADocumentIsStillRejected() {
        Adm.start()
        val d = open(Adm.fromSheet("DITOLAK", R.id.uploadImage).second)
        // While the first document is still Ditolak, resubmitting shows the failure toast and the
        // activity stays open.
        d.findViewById<View>(R.id.btn_ajukan).performClick()
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Gagal mengajukan ulang permohonan. coba beberapa saat lagi" }
        assertFalse(d.isFinishing)

        // closed before the reply: nothing is shown for it
        val closed = Robolectric.buildActivity(DetailLayananActivity::class.java, d.intent).setup()
        Stub.waitUntil { closed.get().findViewById<View>(R.id.view_loading).visibility == View.GONE }
        // The toast is reset after loading, so a null latest toast after destroy and settle shows
        // the reply to this click raised none.
        ShadowToast.reset()
        closed.get().findViewById<View>(R.id.btn_ajukan).performClick()
        closed.destroy()
        Stub.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFinishedRequestShowsEveryDocumentVerifiedAndOffersNoUpload() {
        Adm.start()
        val d = open(Adm.fromSheet("SELESAI", R.id.uploadImage).second)
        // For SELESAI every row is Terverifikasi and resubmit is hidden. The sheet offers only the
        // detail view, which starts ImageActivity with a picture URL on the stub server's uploads
        // path.
        assertTrue(states(d).isNotEmpty() && states(d).all { it == "Terverifikasi" })
        assertEquals(View.GONE, d.findViewById<View>(R.id.btn_ajukan).visibility)
        docs(d)[0].performClick()
        assertEquals(listOf(false, true, false), listOf(R.id.view_upload, R.id.view_detail, R.id.view_alasan).map { shown(dialog(), it) })
        dialog().findViewById<View>(R.id.view_detail).performClick()
        val image = shadowOf(d).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, image.component?.className)
        assertTrue(image.getStringExtra("urlgambar")!!.startsWith(Stub.server.baseUrl() + "uploads/3518012001/ADM"))
    }
}

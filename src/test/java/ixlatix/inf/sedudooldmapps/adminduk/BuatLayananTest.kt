/*
 * Drives the new-request flow of the adminduk screens under Robolectric. The list fragment's add
 * button starts BuatLayananActivity, which starts ListLayananActivity to pick a service and then
 * an upload for each requirement before the send button. Each started activity is built by hand
 * from the intent its caller recorded, and its result is fed back with Adm.returnResult. So a
 * started intent must be read from the shadow before anything else is started from that activity.
 * The second test opens a draft from a letter code and checks the send button's checks in order.
 */
package ixlatix.inf.sedudooldmapps.adminduk

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.BuatLayananActivity
import ixlatix.inf.sedudooldmapps.activities.ListLayananActivity
import ixlatix.inf.sedudooldmapps.activities.MainActivity
import ixlatix.inf.sedudooldmapps.adminduk.Adm.dialog
import ixlatix.inf.sedudooldmapps.Stub.rows
import ixlatix.inf.sedudooldmapps.adminduk.Adm.text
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
class BuatLayananTest {
    /**
     * Rows of the list with the given id, as Stub.rows gives them; used for the main (rv_utama)
     * and supporting (rv_pendukung) requirement lists.
     */
    private fun rv(buat: BuatLayananActivity, id: Int) = rows(buat.findViewById<RecyclerView>(id))

    /** Taps the first main requirement and uploads a picture for it through its sheet. */
    private fun uploadFirst(buat: BuatLayananActivity) {
        // Row 0 opens a sheet whose upload view records a started-for-result intent, which
        // Adm.uploadFromGallery then completes with a gallery picture.
        rv(buat, R.id.rv_utama)[0].performClick()
        dialog().findViewById<View>(R.id.view_upload).performClick()
        Adm.uploadFromGallery(buat, shadowOf(buat).nextStartedActivityForResult.intent)
        // The send button stays GONE until a requirement is uploaded, so its becoming visible
        // marks the upload reply as handled; callers read the row status only after this.
        Stub.waitUntil { buat.findViewById<View>(R.id.btn_kirim).visibility == View.VISIBLE }
    }

    @Test
    fun newRequestPickAServiceUploadAndSend() {
        Adm.start()
        val (main, f) = Adm.list()
        // The add button starts BuatLayananActivity for a result; toBuat is kept so the finished
        // activity's result can be handed back to main at the end.
        f.requireView().findViewById<View>(R.id.fab_tambah).performClick()
        val toBuat = shadowOf(main).nextStartedActivityForResult.intent
        val buat = Robolectric.buildActivity(BuatLayananActivity::class.java, toBuat).setup().get()
        // Once loading is over and before any service is chosen, the service label shows its
        // placeholder text.
        Stub.waitUntil { buat.findViewById<View>(R.id.view_loading).visibility == View.GONE }
        assertEquals("Pilih Layanan", text(buat.window.decorView, R.id.txt_layanan))

        buat.findViewById<View>(R.id.txt_layanan).performClick()
        val toList = shadowOf(buat).nextStartedActivityForResult.intent
        val list = Robolectric.buildActivity(ListLayananActivity::class.java, toList).setup().get()
        val services = list.findViewById<RecyclerView>(R.id.rv_layanan)
        assertEquals(5, rows(services).size)
        val search = list.findViewById<SearchView>(R.id.search_layanan)
        // Each query change gives the suggestions adapter a new cursor; the cursor from "pind"
        // must be closed once "pindah" is set.
        search.setQuery("pind", false)
        val earlier = search.suggestionsAdapter.cursor
        search.setQuery("pindah", false)
        assertTrue(earlier.isClosed)
        // single() fails unless the "pindah" filter leaves exactly one of the five rows; clicking
        // it picks that service, and ListLayananActivity's result goes back to buat.
        rows(services).single().performClick()
        Adm.returnResult(buat, toList, list)

        // Choosing a service reveals its requirements: three main and one supporting. The send
        // button stays hidden because nothing is uploaded yet.
        Stub.waitUntil { buat.findViewById<View>(R.id.view_syarat).visibility == View.VISIBLE }
        assertEquals("Surat Keterangan Pindah WNI", text(buat.window.decorView, R.id.txt_layanan))
        assertEquals(listOf("Kartu Keluarga", "KTP-el", "Formulir Pindah (F-1.03)"), rv(buat, R.id.rv_utama).map { text(it, R.id.txt_nama_syarat) })
        assertEquals(listOf("Surat Pengantar Desa"), rv(buat, R.id.rv_pendukung).map { text(it, R.id.txt_nama_syarat) })
        assertEquals(View.GONE, buat.findViewById<View>(R.id.btn_kirim).visibility)

        uploadFirst(buat)
        // The upload reaches the stub server as a Dokumen.php post with aksi=uploadsyarat. The row
        // then reads "Sudah Upload" and the note section becomes visible.
        assertEquals("uploadsyarat", Stub.server.lastParams("/android/Dokumen.php")["aksi"])
        assertEquals("Sudah Upload", text(rv(buat, R.id.rv_utama)[0], R.id.txt_status))
        assertEquals(View.VISIBLE, buat.findViewById<View>(R.id.view_keterangan).visibility)

        buat.findViewById<EditText>(R.id.txt_keterangan).setText("Pindah kerja")
        buat.findViewById<CheckBox>(R.id.chk_konfirmasi).isChecked = true
        buat.findViewById<View>(R.id.btn_kirim).performClick()
        // Sending finishes BuatLayananActivity with a success toast. Returning its result to main
        // makes the fragment reload, and the list must grow to 10 with the new request first,
        // carrying the typed note and status MENUNGGU.
        Stub.waitUntil { buat.isFinishing }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permohonan berhasil dikirim"))
        Adm.returnResult(main, toBuat, buat)
        Stub.waitUntil { f.layananList.size == 10 && f.layananList[0].keterangan == "Pindah kerja" }
        assertEquals("MENUNGGU", f.layananList[0].status)
    }

    @Test
    fun loginWithALetterCodeOpensItsDraftAndSendChecksEmailWaAndConfirmation() {
        Adm.start(kodesurat = "DAF03")
        // With a kodesurat extra, MainActivity starts BuatLayananActivity by a plain start, not
        // for a result. That activity opens the DAF03 draft with its service already chosen.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("kodesurat", "DAF03")).setup().get()
        val buat = Robolectric.buildActivity(BuatLayananActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Stub.waitUntil { buat.findViewById<View>(R.id.view_syarat).visibility == View.VISIBLE }
        assertEquals("Surat Keterangan Pindah WNI", text(buat.window.decorView, R.id.txt_layanan))
        uploadFirst(buat)

        val email = buat.findViewById<EditText>(R.id.txt_email)
        val wa = buat.findViewById<EditText>(R.id.txt_no_wa)
        val ok = buat.findViewById<CheckBox>(R.id.chk_konfirmasi)
        // Email and WhatsApp number arrive already filled in for the logged-in resident.
        assertEquals("budi.santoso@example.com", email.text.toString())
        assertEquals("081234567801", wa.text.toString())
        val kirim = buat.findViewById<View>(R.id.btn_kirim)
        // The checks run in a fixed order: empty email, then empty WA number, then the unticked
        // confirmation box. Each click stops at the first failing field and sets its error.
        email.setText("")
        kirim.performClick()
        assertEquals("Email harus diisi", email.error)
        email.setText("budi@example.com"); wa.setText("")
        kirim.performClick()
        assertEquals("No Wa harus diisi", wa.error)
        wa.setText("081234567801")
        kirim.performClick()
        assertEquals("Anda harus menyetujui persyaratan yang ada!", ok.error)
        // After Adm.idle the activity is still open and the last Adminduk.php post is not a kirim,
        // so a failed check sends nothing.
        Adm.idle()
        assertFalse(buat.isFinishing)
        assertNull(Stub.server.lastParams("/android/Adminduk.php").takeIf { it["aksi"] == "kirim" })
    }
}

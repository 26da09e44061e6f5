/*
 * Tests BuatSuratActivity, the letter form, with each test driving it through SuratDraft calls.
 * Covered cases: a full heir-letter submission, the order of the checks on send, cancelling a
 * draft, refusal of a type that already has an open request, and a failed first load. What the app
 * sent or removed is checked on Stub.server: the stored letter's fields, or its absence.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.app.Activity.RESULT_OK
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BuatSuratActivityTest {
    @Before
    fun setUp() {
        Stub.start()
    }

    @Test
    fun heirLetterWithASupportPersonAndADocumentIsSent() {
        val d = SuratDraft().open()
        // The extra form area stays hidden until a letter type is chosen.
        assertEquals(View.GONE, d.b.viewTambahan.visibility)
        d.b.txtLayanan.performClick()
        // ListLayananActivity is built from the queued intent, and its result intent is passed to
        // back().
        val toList = d.started()
        val list = Robolectric.buildActivity(ListLayananActivity::class.java, toList).setup().get()
        Stub.rows(list.binding.rvLayanan).first { it.findViewById<TextView>(R.id.text_spinner).text == "Surat Keterangan Ahli Waris" }.performClick()
        d.back(toList, RESULT_OK, shadowOf(list).resultIntent)
        d.idle()
        assertEquals("Surat Keterangan Ahli Waris", d.b.txtLayanan.text.toString())
        // This type brings three requirement rows.
        assertEquals(3, d.b.rvSyarat.adapter!!.itemCount)

        d.b.btnAddpend.performClick()
        val toCari = d.cariPend("3518024407900004")
        // The support-person search is given this type's letter code.
        assertEquals("SKAW", toCari.getStringExtra("jenissurat"))
        assertEquals("Dewi Lestari", ((Stub.rows(d.b.rvPenduduk)[0] as ViewGroup).getChildAt(1) as TextView).text.toString())

        val notr = d.upload(0)
        // The document upload and the support-person search use the same notr.
        assertEquals(toCari.getStringExtra("notr"), notr)
        val sent = d.send(notr, R.id.txt_ket1 to "Darmaji", R.id.txt_ket2 to "2024-01-05")
        assertEquals(RESULT_OK, shadowOf(d.buat).resultCode)
        // A new request is stored as WAITING, with the typed values as ket1 and ket2.
        assertEquals(listOf("WAITING", "Darmaji", "2024-01-05"), listOf(sent["status"], sent["ket1"], sent["ket2"]))
    }

    @Test
    fun sendChecksTheFormThenTheConfirmationAndShowsARefusal() {
        val d = SuratDraft().open()
        d.pick("SKAW")
        val kirim = d.buat.findViewById<View>(R.id.btn_kirim)
        val chk = d.buat.findViewById<CheckBox>(R.id.chk_konfirmasi)
        // Send checks in order: the first empty field, then the confirmation box, then the
        // uploaded documents.
        kirim.performClick()
        assertNotNull(d.text(R.id.txt_ket1).error)
        d.text(R.id.txt_ket1).text = "Darmaji"
        d.text(R.id.txt_ket2).text = "2024-01-05"
        kirim.performClick()
        assertNotNull(chk.error)
        chk.isChecked = true
        kirim.performClick()
        d.idle()
        // The form is complete but no document was uploaded, so the refusal is shown and the
        // screen stays open.
        assertEquals("Unggah minimal satu dokumen syarat", d.alert())
        assertFalse(d.buat.isFinishing)
    }

    @Test
    fun cancelConfirmsAndDropsTheDraft() {
        val d = SuratDraft().open()
        d.pick("SKPTK")
        d.b.btnAddpend.performClick()
        // The notr comes from the search intent; after cancelling, the server holds no letter
        // under it.
        val notr = d.started().getStringExtra("notr")!!
        d.buat.findViewById<View>(R.id.btn_batal).performClick()
        d.yes()
        Stub.waitUntil { d.buat.isFinishing }
        assertEquals(RESULT_OK, shadowOf(d.buat).resultCode)
        assertNull(Stub.server.letter(notr))
    }

    @Test
    fun aTypeWithAnOpenRequestIsRefused() {
        // This account has an open SKU request on the server, so choosing SKU is refused.
        val d = SuratDraft("3518010101850001", "rahasia123").open()
        d.pick("SKU")
        assertEquals("Silahkan Tunggu Permohonan Selesai Diproses", d.alert())
        assertEquals(View.GONE, d.b.viewTambahan.visibility)
    }

    @Test
    fun failedLoadShowsTheRetryToast() {
        val d = SuratDraft()
        // Only open() runs while the server is down; the toast is read after it is back.
        Stub.down { d.open() }
        assertEquals("Tidak dapat memuat data. Coba lagi", ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Checks the per-type forms of BuatSuratActivity, each test starting from a draft opened in setUp
 * after the server reset. The cases: removing a support person while typed values stay, and
 * switching the letter type after a confirmation. The birth form is also covered, with its father
 * lookup by NIK and its date picker, as is the move form's two-step location pick. Each send
 * returns the field map the server stored, so the assertions show which form values reach the
 * request.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.app.DatePickerDialog
import android.content.DialogInterface.BUTTON_POSITIVE
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** BuatSuratActivity: support persons, a change of letter type, and the pickers of the birth and move forms. */
@RunWith(RobolectricTestRunner::class)
class BuatSuratFormsTest {
    /**
     * Set in setUp after Stub.start(), so each test has its own draft.
     */
    private lateinit var d: SuratDraft

    @Before
    fun setUp() {
        Stub.start()
        d = SuratDraft().open()
    }

    @Test
    fun supportPersonIsRemovedAndTypedValuesStay() {
        d.pick("SKAW")
        d.text(R.id.txt_ket1).text = "Darmaji"
        d.b.btnAddpend.performClick()
        d.cariPend("3518024407900004")
        assertEquals(1, d.b.rvPenduduk.adapter!!.itemCount)
        // Adding a support person leaves the value typed into ket1 in place.
        assertEquals("Darmaji", d.text(R.id.txt_ket1).text.toString())
        Stub.rows(d.b.rvPenduduk)[0].performClick()
        d.yes()
        // The list shrinks only once the removal reply has been handled.
        Stub.waitUntil { d.b.rvPenduduk.adapter!!.itemCount == 0 }
        assertEquals("Berhasil hapus data pendukung.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun changingTheTypeAsksThenSwapsTheFormAndTheFatherIsFoundByNik() {
        d.pick("SKAW")
        // Moving away from a chosen type asks for confirmation first.
        d.pick("SKLHR", confirm = true)
        assertEquals("Surat Keterangan Kelahiran", d.b.txtLayanan.text.toString())
        // A null parent means the ViewStub was inflated and replaced by the birth form.
        assertNull(d.b.layoutStub.parent)
        // Only one touchable send button remains after the swap.
        assertEquals(1, (d.b.root as ViewGroup).touchables.count { it.id == R.id.btn_kirim })
        d.text(R.id.txt_ket10).performClick()
        // The father's search carries no notr, unlike a support-person search.
        assertNull(d.cariPend("3518010101850001").getStringExtra("notr"))
        assertEquals("3518010101850001", d.text(R.id.txt_ket10).text.toString())
        d.text(R.id.txt_ket3).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2024, 0, 5); getButton(BUTTON_POSITIVE).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2024-01-05", d.text(R.id.txt_ket3).text.toString())

        // the father's location and family card go with the request
        val notr = d.upload(0)
        val sent = d.send(notr, R.id.txt_ket1 to "Bayu", R.id.txt_ket2 to "Nganjuk", R.id.txt_ket7 to "3", R.id.txt_ket8 to "49", R.id.txt_ket9 to "08:15")
        // lokasiayah and kkayah come from the found father, and ket4 arrives without being typed.
        assertEquals(listOf("3518012001", "3518010101100001", "Laki-laki"), listOf(sent["lokasiayah"], sent["kkayah"], sent["ket4"]))
    }

    @Test
    fun moveLetterPicksKecamatanThenItsDesa() {
        d.pick("SKP")
        d.text(R.id.txt_ket4).performClick()
        // The same steps run twice: the kecamatan pick first, whose result makes the screen start
        // the desa pick.
        for ((status, name) in listOf("kecamatan" to "Ngetos", "desa" to "Kepel")) {
            val req = d.started()
            assertEquals(status, req.getStringExtra("status"))
            val lokasi = Robolectric.buildActivity(LokasiActivity::class.java, req).setup().get()
            // Each level lists three places from the server.
            Stub.waitUntil { lokasi.binding.rvList.adapter?.itemCount == 3 }
            Stub.rows(lokasi.binding.rvList).first { it.findViewById<TextView>(R.id.txt_list).text == name }.performClick()
            d.back(req, shadowOf(lokasi).resultCode, shadowOf(lokasi).resultIntent)
            // The desa request carries the chosen kecamatan's code; peek leaves it queued for the
            // loop's next started().
            if (status == "kecamatan") assertEquals("351802", shadowOf(d.buat).peekNextStartedActivityForResult().intent.getStringExtra("kodekec"))
        }
        assertEquals(listOf("Kepel", "Ngetos"), listOf(d.text(R.id.txt_ket3).text.toString(), d.text(R.id.txt_ket4).text.toString()))

        val notr = d.upload(0)
        val sent = d.send(notr, R.id.txt_ket1 to "Jl. Mawar 1", R.id.txt_ket2 to "001/002", R.id.txt_ket5 to "Nganjuk", R.id.txt_ket6 to "Pekerjaan")
        // pindah is sent as 0, with the chosen names as kec and desa.
        assertEquals(listOf("0", "Ngetos", "Kepel"), listOf(sent["pindah"], sent["kec"], sent["desa"]))
    }
}

/*
 * Checks the resident search screen and the location list screen against the stubbed server, each
 * test starting from a fresh stub and a logged-in session. A resident search types a NIK, submits
 * it and waits for the loading view to hide before reading the result fields and the save button.
 * The location screen is driven only by its intent extras. Failures are checked inside Stub.down
 * by reading the latest toast after the reply has been handled.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.content.Intent
import android.view.View
import ixlatix.inf.sedudooldmapps.Stub
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** CariPendActivity (resident by NIK) and LokasiActivity (kecamatan / desa) beyond the letter flows. */
@RunWith(RobolectricTestRunner::class)
class PickerTest {
    @Before
    fun setUp() {
        // The stub is restarted before logging in, so the session belongs to the fresh stub and
        // nothing carries over from an earlier test.
        Stub.start()
        Stub.login()
    }

    /**
     * Submitting with true fires the query at once; waiting on the loading view means the reply, a
     * hit or a miss, has been handled before anything is asserted.
     */
    private fun search(cari: CariPendActivity, nik: String) {
        cari.binding.searchPend.setQuery(nik, true)
        Stub.waitUntil { cari.binding.viewLoading.root.visibility == View.GONE }
    }

    @Test
    fun foundResidentIsShownAndAnUnknownNikOffersNothing() {
        val cari = Robolectric.buildActivity(CariPendActivity::class.java).setup().get()
        search(cari, "3518011203100003")
        assertEquals(View.VISIBLE, cari.binding.btnSimpan.visibility)
        assertEquals("Andi Pratama", cari.binding.txtNama.text.toString())
        assertEquals("3518010101100001", cari.binding.txtNoKk.text.toString())
        // Only the first 9 characters, the place and its comma and space, are pinned, so the date
        // part of the text may take any format.
        assertEquals("Nganjuk, ", cari.binding.txtTtl.text.toString().substring(0, 9))
        // The same screen searches again, so a miss must hide the save button that the earlier hit
        // had shown.
        search(cari, "3518000000000000")
        assertEquals(View.GONE, cari.binding.btnSimpan.visibility)
    }

    @Test
    fun desaOfTheKecamatanAndFailuresShowTheRetryToast() {
        // status "desa" together with a kecamatan code asks for that kecamatan's desa; the stub
        // returns three of them.
        val desa = Robolectric.buildActivity(LokasiActivity::class.java,
            Intent().putExtra("status", "desa").putExtra("kodekec", "351803")).setup().get()
        Stub.waitUntil { desa.binding.rvList.adapter?.itemCount == 3 }
        Stub.down {
            // The kecamatan list needs only the status extra.
            Robolectric.buildActivity(LokasiActivity::class.java, Intent().putExtra("status", "kecamatan")).setup()
            Stub.waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Tidak dapat memuat data. Coba lagi", ShadowToast.getTextOfLatestToast())
            // The two screens' failure toasts differ only by a trailing exclamation mark, and each
            // assertion pins its screen's exact text.
            search(Robolectric.buildActivity(CariPendActivity::class.java).setup().get(), "3518011203100003")
            assertEquals("Tidak dapat memuat data. Coba lagi!", ShadowToast.getTextOfLatestToast())
        }
    }
}

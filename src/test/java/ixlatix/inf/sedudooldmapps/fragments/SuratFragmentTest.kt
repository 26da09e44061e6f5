/*
 * Checks SuratFragment, the list of village letter requests inside MainActivity. It covers row
 * labels per status, the row sheet's tracking and delete options, deletion, search with saved
 * suggestions, paging, and the error state with the add button. open reaches the fragment through
 * the drawer, or through MainActivity.onPilihLayanan when given a status, and stores its
 * EmptyStateRecyclerView in rv for the other helpers. rows lays the list out on a 1080 by 40000
 * area before reading its children. sheet clicks a row and returns the root of the latest bottom
 * sheet, so a test can see which options it shows.
 */
package ixlatix.inf.sedudooldmapps.fragments

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tylersuehr.esr.EmptyStateRecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.BuatSuratActivity
import ixlatix.inf.sedudooldmapps.adapters.SearchSuggestionAdapter
import ixlatix.inf.sedudooldmapps.activities.MainActivity
import ixlatix.inf.sedudooldmapps.activities.TrackingActivity
import ixlatix.inf.sedudooldmapps.models.Surat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SuratFragmentTest {
    private lateinit var main: MainActivity
    private lateinit var rv: EmptyStateRecyclerView

    @Before
    fun setUp() {
        Stub.start()
        Stub.login()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the village letters as the drawer (or, with a status, a dashboard card) does. */
    private fun open(status: String? = null): SuratFragment {
        if (status == null) main.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nav_view)
            .menu.performIdentifierAction(R.id.menu_surat, 0)
        else main.onPilihLayanan(status, "Layanan Desa/Kel")
        val f = main.supportFragmentManager.findFragmentById(R.id.content) as SuratFragment
        rv = f.requireView().findViewById(R.id.rv_surat)
        Stub.waitUntil { f.requireView().findViewById<View>(R.id.view_loading).visibility == View.GONE }
        return f
    }

    private fun rows(): List<View> {
        // measure(0, 0) passes unspecified measure specs; the 40000-pixel height leaves room for a
        // whole page of rows.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 40000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun status(row: View) = row.findViewById<TextView>(R.id.txt_status).text.toString()

    /** The row's sheet: which of tracking / delete it offers. */
    private fun sheet(row: View): View {
        row.performClick()
        // The delete option's root view is the whole sheet, so the edit and uploadImage options
        // can be found on it too.
        return (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.hapus)!!.rootView
    }

    @Test
    fun listShowsStatesAndOpensTracking() {
        val f = open()
        assertEquals("Layanan Desa/Kel", main.supportActionBar?.title)
        val rows = rows()
        // The first page has 10 rows, and the stub's first four carry the four statuses in this
        // order.
        assertEquals(10, rows.size)
        assertEquals(listOf("MENUNGGU", "DIPROSES", "SELESAI", "DITOLAK"), rows.take(4).map { status(it) })
        // A DIPROSES row's sheet offers tracking (edit) but not delete. Tracking starts
        // TrackingActivity with the row's Surat under the "surat" extra, equal to the fragment's
        // list entry.
        val sheet = sheet(rows[1])
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.edit).visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.hapus).visibility)
        sheet.findViewById<View>(R.id.edit).performClick()
        val tracking = shadowOf(main).nextStartedActivity
        assertEquals(TrackingActivity::class.java.name, tracking.component?.className)
        assertEquals(f.layananList[1], tracking.getSerializableExtra("surat") as Surat)
    }

    @Test
    fun stateLabelsAndSheetOptions() {
        open()
        val rows = rows()
        // DONE and REJECTED also show the decision date and the letter number
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.txt_keterangan).visibility)
        assertTrue(rows[2].findViewById<TextView>(R.id.txt_keterangan).text.contains("No Surat : 470/"))
        assertTrue(rows[3].findViewById<TextView>(R.id.txt_keterangan).text.contains("No Surat : -"))
        // Only the MENUNGGU row can be deleted; the other statuses offer tracking instead, and no
        // row offers uploadImage. Each sheet is dismissed so the next getLatestDialog returns the
        // new one.
        for ((i, deletable) in listOf(true, false, false, false).withIndex()) {
            val sheet = sheet(rows[i])
            assertEquals(View.GONE, sheet.findViewById<View>(R.id.uploadImage).visibility)
            assertEquals(deletable, sheet.findViewById<View>(R.id.hapus).visibility == View.VISIBLE)
            assertEquals(!deletable, sheet.findViewById<View>(R.id.edit).visibility == View.VISIBLE)
            ShadowDialog.getLatestDialog().dismiss()
        }
    }

    private fun delete(row: View) {
        // Delete asks for confirmation in an AlertDialog, and only its positive button sends the
        // request.
        sheet(row).findViewById<View>(R.id.hapus).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun deletesAWaitingRequestAndShowsARefusal() {
        // Opening with status menunggu lists only the three waiting requests.
        val f = open("menunggu")
        assertEquals(listOf("MENUNGGU", "MENUNGGU", "MENUNGGU"), rows().map { status(it) })
        val gone = f.layananList[0].noTrMohon
        delete(rows()[0])
        Stub.waitUntil { f.layananList.size == 2 }
        assertEquals("Berhasil menghapus permohonan", ShadowToast.getTextOfLatestToast())
        assertTrue(f.layananList.none { it.noTrMohon == gone })

        // the row that moved up deletes itself
        val kept = f.layananList[1].noTrMohon
        delete(rows()[0])
        Stub.waitUntil { f.layananList.size == 1 }
        assertEquals(kept, f.layananList[0].noTrMohon)

        // an officer takes the last one up before the resident deletes it
        Stub.server.advance(f.layananList[0].noTrMohon, "ON PROGRESS", "Diverifikasi")
        delete(rows()[0])
        Stub.waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == "Permohonan Anda sedang dalam prosess verifikasi" }
        assertEquals(1, f.layananList.size)
    }

    @Test
    fun searchSavesTheQueryAndShowsTheEmptyState() {
        val f = open()
        val search = f.requireView().findViewById<SearchView>(R.id.search_surat)
        // Submitting the query searches on the server, and only one request matches.
        search.setQuery("ahli waris", true)
        Stub.waitUntil { f.layananList.size == 1 }
        assertEquals("Surat Keterangan Ahli Waris", rows()[0].findViewById<TextView>(R.id.txt_nama_layanan).text.toString())
        // the query is saved on a background thread; typing then offers it
        val suggestions = search.suggestionsAdapter as SearchSuggestionAdapter
        // The prefix is set again on each check until the saved query comes back as the one
        // suggestion.
        Stub.waitUntil { search.setQuery("ahli", false); suggestions.count == 1 }
        assertEquals("ahli waris", suggestions.getSuggestionText(0))

        // A search with no match empties the list, switches the view to STATE_EMPTY and shows a
        // not-found toast.
        search.setQuery("tidak ada", true)
        Stub.waitUntil { rv.state == EmptyStateRecyclerView.STATE_EMPTY }
        assertEquals(0, f.layananList.size)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Data permohonan tidak ditemukan"))
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        val f = open()
        // A 1500-pixel-high layout shows only part of the 10 rows, so scrolling far down reaches
        // the end and loads the next page. A total of 12 with 12 distinct noTrMohon means the
        // second page adds two new rows and no duplicates.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1500)
        rv.scrollBy(0, 100000)
        Stub.waitUntil { f.layananList.size == 12 }
        assertEquals(12, f.layananList.map { it.noTrMohon }.toSet().size)

        // a new search empties the list at once, so scrolling before its reply shows no stale row
        f.requireView().findViewById<SearchView>(R.id.search_surat).setQuery("ahli waris", true)
        // The list must settle on exactly one row, so this scroll before the reply appended no
        // page.
        rv.scrollBy(0, -500)
        Stub.waitUntil { f.layananList.size == 1 }
    }

    @Test
    fun failedLoadShowsTheErrorStateAndTheFabOpensTheNewRequest() {
        // Inside Stub.down the list lands in STATE_ERROR. The add button starts BuatSuratActivity
        // for a result, and a RESULT_OK handed back to main reloads the list to 10 rows now that
        // the stub answers again.
        Stub.down { open() }
        assertEquals(EmptyStateRecyclerView.STATE_ERROR, rv.state)
        main.findViewById<View>(R.id.fab_tambah).performClick()
        val buat = shadowOf(main).nextStartedActivityForResult
        assertEquals(BuatSuratActivity::class.java.name, buat.intent.component?.className)
        shadowOf(main).receiveResult(buat.intent, Activity.RESULT_OK, null)
        Stub.waitUntil { (main.supportFragmentManager.findFragmentById(R.id.content) as SuratFragment).layananList.size == 10 }
    }
}

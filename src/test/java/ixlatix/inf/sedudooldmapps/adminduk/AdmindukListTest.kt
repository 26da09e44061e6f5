/*
 * Checks the Adminduk request list inside MainActivity: paging, search with recent suggestions,
 * the dashboard status filter, the empty and error states, the row sheet's options for each
 * status, and deleting a request. Adm.start resets the stub and logs in, and Adm.list opens the
 * fragment and waits for its first reply. Most checks read both the on-screen rows and the
 * fragment's layananList, whose indexes are expected to line up. Stub.server.advance changes a
 * request's status on the server only, so a row may still show its old status while the server
 * refuses the action.
 */
package ixlatix.inf.sedudooldmapps.adminduk

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.tylersuehr.esr.EmptyStateRecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.DetailLayananActivity
import ixlatix.inf.sedudooldmapps.activities.TrackingActivity
import ixlatix.inf.sedudooldmapps.adapters.SearchSuggestionAdapter
import ixlatix.inf.sedudooldmapps.adminduk.Adm.dialog
import ixlatix.inf.sedudooldmapps.Stub.rows
import ixlatix.inf.sedudooldmapps.adminduk.Adm.shown
import ixlatix.inf.sedudooldmapps.adminduk.Adm.text
import ixlatix.inf.sedudooldmapps.models.Adminduk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdmindukListTest {
    /**
     * The list is an EmptyStateRecyclerView, so its state can be checked as well as its rows.
     */
    private fun rv(f: androidx.fragment.app.Fragment) = f.requireView().findViewById<EmptyStateRecyclerView>(R.id.rv_adminduk)

    @Test
    fun listsPagesAndSearchesWithRecentSuggestions() {
        Adm.start()
        val (main, f) = Adm.list()
        val rv = rv(f)
        // The first page holds 10 requests.
        assertEquals(10, rows(rv).size)
        assertTrue(text(rows(rv)[0], R.id.txt_nomor).startsWith("Pengajuan : ADM"))

        // A 300-pixel-high layout shows only part of the list, so a very large scroll reaches its
        // end and loads the next page, taking the total from 10 to 12.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 300)
        rv.scrollBy(0, 100000)
        Stub.waitUntil { f.layananList.size == 12 }

        val search = f.requireView().findViewById<SearchView>(R.id.search_surat)
        // Submitting "akta" replaces the list with the matching requests and records the query as
        // a recent suggestion.
        search.setQuery("akta", true)
        // the list is emptied at once, so scrolling before the reply shows no stale row
        rv.scrollBy(0, -200)
        // The filtered list should be non-empty and smaller than the full 12.
        Stub.waitUntil { f.layananList.size in 1..11 }
        assertTrue(f.layananList.all { it.namaSurat!!.startsWith("Akta") })
        val suggestions = search.suggestionsAdapter as SearchSuggestionAdapter
        // The query is typed again on each poll until the suggestion adapter settles on the one
        // recent query that starts with "ak".
        Stub.waitUntil {
            search.setQuery("ak", false)
            suggestions.count == 1
        }
        assertEquals("akta", suggestions.getSuggestionText(0))

        // back from a request's details with a change: the list reloads under the same search
        rows(rv)[f.layananList.indexOfFirst { it.status == "SELESAI" || it.status == "DITOLAK" }].performClick()
        // On a finished or rejected row the uploadImage option opens the details; handing back
        // RESULT_OK with no data counts as a change, so the list reloads under the active search.
        dialog().findViewById<View>(R.id.uploadImage).performClick()
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivity, Activity.RESULT_OK, null)
        Stub.waitUntil { f.layananList.isNotEmpty() }
        assertTrue(f.layananList.all { it.namaSurat!!.startsWith("Akta") })
    }

    @Test
    fun dashboardStatusEmptyListAndFailure() {
        Adm.start()
        // A dashboard card's status opens the list filtered to that status; the stub has three
        // rejected requests.
        val (_, f) = Adm.list("DITOLAK")
        assertEquals(listOf("DITOLAK", "DITOLAK", "DITOLAK"), rows(rv(f)).map { text(it, R.id.txt_status) })

        // A resident with no requests gets the empty state and a toast whose text starts with this
        // message.
        Adm.start("3518031508750005", "agus7575")
        val (_, empty) = Adm.list()
        assertEquals(EmptyStateRecyclerView.STATE_EMPTY, rv(empty).state)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Data permohonan tidak ditemukan!"))

        // When the server is down, the list shows its error state and not the empty one.
        Stub.down {
            val (_, down) = Adm.list()
            assertEquals(EmptyStateRecyclerView.STATE_ERROR, rv(down).state)
        }
    }

    @Test
    fun rowSheetOffersActionsByStatus() {
        Adm.start()
        val (main, f) = Adm.list()
        val options = listOf(R.id.uploadImage, R.id.edit, R.id.hapus) // detail, tracking, delete
        // Each status maps to the expected visibility of detail, tracking and delete, in the order
        // of options; the status doubles as the assertion message.
        val offered = mapOf(
            "MENUNGGU" to listOf(false, false, true), "DIPROSES" to listOf(false, true, false),
            "SELESAI" to listOf(true, true, false), "DITOLAK" to listOf(true, true, false))
        for ((status, expected) in offered) {
            rows(rv(f)).first { text(it, R.id.txt_status) == status }.performClick()
            assertEquals(status, expected, options.map { shown(dialog(), it) })
        }
        // mapOf keeps insertion order, so the latest sheet is the DITOLAK one.
        val ditolak = f.layananList.first { it.status == "DITOLAK" }
        dialog().findViewById<View>(R.id.edit).performClick()
        val tracking = shadowOf(main).nextStartedActivity
        assertEquals(TrackingActivity::class.java.name, tracking.component?.className)
        // The tracking intent carries the whole request under "adminduk", and it is compared with
        // the listed entry by equals.
        assertEquals(ditolak, tracking.getSerializableExtra("adminduk") as Adminduk)

        rows(rv(f)).first { text(it, R.id.txt_status) == "DITOLAK" }.performClick()
        dialog().findViewById<View>(R.id.uploadImage).performClick()
        // The detail screen gets the request's two codes as separate extras.
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailLayananActivity::class.java.name, detail.component?.className)
        assertEquals(ditolak.kodePermohonan, detail.getStringExtra("kodepermohonan"))
        assertEquals(ditolak.kodeSurat, detail.getStringExtra("kodesurat"))
    }

    @Test
    fun deleteIsConfirmedAndRefusedOnceTheRequestIsInProcess() {
        Adm.start()
        val (_, f) = Adm.list()
        // Checks that the on-screen row and layananList agree at this index before acting, since
        // the indexes below depend on it.
        fun delete(row: Int): AlertDialog {
            val shown = rows(rv(f))[row]
            assertEquals("Pengajuan : " + f.layananList[row].kodePermohonan, text(shown, R.id.txt_nomor))
            shown.performClick()
            assertTrue(shown(dialog(), R.id.hapus))
            dialog().findViewById<View>(R.id.hapus).performClick()
            return ShadowDialog.getLatestDialog() as AlertDialog
        }
        // The indexes of the waiting requests, in list order, taken before any deletion.
        val waiting = f.layananList.indices.filter { f.layananList[it].status == "MENUNGGU" }
        val gone = f.layananList[waiting[0]]
        delete(waiting[0]).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Berhasil menghapus permohonan" }
        // One delete takes the list from 10 to 9 and removes that exact request.
        assertEquals(9, f.layananList.size)
        assertTrue(gone !in f.layananList)

        // The first deletion moved every later row up by one, so each index taken before it is
        // reduced by 1.
        val next = waiting[1] - 1
        // The row still shows MENUNGGU and offers delete, but the server now refuses it; the alert
        // appears and the list keeps its 9 entries.
        Stub.server.advance(f.layananList[next].kodePermohonan, "DIPROSES", "Berkas diverifikasi")
        delete(next).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Stub.waitUntil { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(android.R.id.message)?.text == "Permohonan Anda sedang dalam prosess verifikasi" }
        assertEquals(9, f.layananList.size)

        // a row below the first deleted one deletes itself
        val below = f.layananList[waiting[2] - 1]
        delete(waiting[2] - 1).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The size drops to 8 only when the delete targets the right shifted row, which the next
        // line confirms.
        Stub.waitUntil { f.layananList.size == 8 }
        assertTrue(below !in f.layananList)
    }
}

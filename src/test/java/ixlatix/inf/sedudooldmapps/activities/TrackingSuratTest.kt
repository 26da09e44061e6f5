/*
 * Checks the tracking screen for a letter request. setUp takes the first in-process row from the
 * stubbed history service, as the letter list would, and each test opens TrackingActivity with
 * that row as its "surat" extra. steps() waits for loading to end, forces a layout and reads each
 * step's status. The steps come from the server on every open, so advancing the stub changes what
 * a fresh screen shows even though the extra is unchanged.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.SuratInterface
import ixlatix.inf.sedudooldmapps.models.Surat
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TrackingSuratTest {
    private val budi = "3518010101850001"
    /**
     * Filled in setUp from the server's reply; it must not be used before setUp has run.
     */
    private lateinit var onProgress: Surat

    @Before
    fun setUp() {
        Stub.start()
        Stub.login(budi)
        // the row SuratFragment hands over from its sheet
        onProgress = MyRetrofitClient.client.create(SuratInterface::class.java)
            .getListLayanan("diproses", "history", budi, "", "", "", 0).execute().body()!!.data!![0]
    }

    private fun open(surat: Surat) =
        Robolectric.buildActivity(TrackingActivity::class.java, Intent().putExtra("surat", surat)).setup().get()

    private fun steps(a: TrackingActivity): List<String> {
        val rv = a.findViewById<RecyclerView>(R.id.rv_tracking)
        // Waits until the loading view hides, so the steps reply has been handled before any row
        // is read.
        Stub.waitUntil { a.findViewById<View>(R.id.view_loading).visibility == View.GONE }
        // Without a measure and a layout the RecyclerView has no child views under Robolectric; a
        // 4000-pixel height leaves room for every step row.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.txt_status).text.toString() }
    }

    @Test
    fun listsTheStepsOfALetter() {
        val a = open(onProgress)
        // A letter still in progress has two steps, in this order.
        assertEquals(listOf("WAITING", "ON PROGRESS"), steps(a))
        assertEquals("Nomor : " + onProgress.noTrMohon, a.findViewById<TextView>(R.id.txt_nomor).text.toString())
        assertEquals("Jenis Permohonan : " + onProgress.keterangan, a.findViewById<TextView>(R.id.txt_nama_surat).text.toString())
        assertEquals("Nama : Budi Santoso ($budi)", a.findViewById<TextView>(R.id.txt_nama_nik).text.toString())

        // Adds a DONE step on the server; a newly opened screen then lists three steps, with the
        // new one last.
        Stub.server.advance(onProgress.noTrMohon, "DONE", "Surat selesai")
        assertEquals(listOf("WAITING", "ON PROGRESS", "DONE"), steps(open(onProgress)))
    }

    @Test
    fun unknownLetterAndFailureShowTheirToasts() {
        // A copy with an unknown number reaches the server, which finds no tracking, and the
        // screen reports this with a toast.
        steps(open(onProgress.copy(noTrMohon = "SRT0")))
        assertEquals("Data Tracking Tidak Ditemukan!", ShadowToast.getTextOfLatestToast())
        Stub.down { steps(open(onProgress)) }
        assertEquals("Tidak dapat memuat data. Coba lagi!", ShadowToast.getTextOfLatestToast())
    }
}

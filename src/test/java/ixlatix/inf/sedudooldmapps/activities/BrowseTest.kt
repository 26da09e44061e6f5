/*
 * Walks the browsing path that needs no login: category grid, letter list, requirement list, then
 * the login screen. Each screen is built from the intent the one before queued. Every list fills
 * from the Stub server on a background reply, so each step waits for a non-empty adapter before
 * rows() lays the list out and reads its rows. The last case stops the server and checks the retry
 * toast and the hidden spinner.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.Stub.rows
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    @Before
    fun setUp() {
        Stub.start()
    }


    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    @Test
    fun categoriesLettersRequirementsThenLogin() {
        val layanan = Robolectric.buildActivity(LayananActivity::class.java).setup().get()
        val grid = layanan.findViewById<RecyclerView>(R.id.rv_layanan)
        // A missing adapter counts as zero rows until the reply sets one.
        Stub.waitUntil { grid.adapter?.itemCount ?: 0 > 0 }
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        val categories = rows(grid)
        // The server returns three categories; the third leads to SuratActivity.
        assertEquals(3, categories.size)
        categories[2].performClick()
        val toSurat = shadowOf(layanan).nextStartedActivity
        assertEquals(SuratActivity::class.java.name, toSurat.component?.className)

        val surat = Robolectric.buildActivity(SuratActivity::class.java, toSurat).setup().get()
        val letters = surat.findViewById<RecyclerView>(R.id.rv_surat)
        Stub.waitUntil { letters.adapter?.itemCount ?: 0 > 0 }
        // The row is found by a word in its name, so the server's order does not matter.
        val sku = rows(letters).first { text(it, R.id.txt_nama_layanan).contains("Usaha") }
        sku.performClick()
        val toSyarat = shadowOf(surat).nextStartedActivity
        assertEquals("SKU", toSyarat.getStringExtra("kodesurat"))

        val syarat = Robolectric.buildActivity(SyaratAwalActivity::class.java, toSyarat).setup().get()
        val list = syarat.findViewById<RecyclerView>(R.id.rv_syarat)
        Stub.waitUntil { list.adapter?.itemCount ?: 0 > 0 }
        assertTrue(text(syarat.window.decorView, R.id.txt_judul).startsWith("Syarat "))
        val first = rows(list)[0]
        // Rows are numbered from 1 with a trailing dot.
        assertEquals("1.", text(first, R.id.txt_nmr))

        // help entries arrive with their own reply: 0..2 open the image screen, 3 a chooser
        Stub.waitUntil {
            // The click is repeated, because until the help reply arrives the button starts
            // nothing; peek leaves the intent queued for the next line.
            syarat.findViewById<View>(R.id.btn_cara_buat_akun).performClick()
            shadowOf(syarat).peekNextStartedActivity() != null
        }
        val image = shadowOf(syarat).nextStartedActivity
        assertEquals(ImageActivity::class.java.name, image.component?.className)
        // The image URL is built on the server's base URL.
        assertTrue(image.getStringExtra("urlgambar")!!.startsWith(Stub.server.baseUrl()))
        syarat.findViewById<View>(R.id.btn_bantuan).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(syarat).nextStartedActivity.action)

        syarat.findViewById<View>(R.id.btn_ajukan).performClick()
        val login = shadowOf(syarat).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals("SKU", login.getStringExtra("kodesurat"))
    }

    @Test
    fun aRequirementRowOpensItsExampleOnlyWhenItHasOne() {
        val syarat = Robolectric.buildActivity(SyaratAwalActivity::class.java, Intent().putExtra("kodesurat", "DAF01")).setup().get()
        val list = syarat.findViewById<RecyclerView>(R.id.rv_syarat)
        Stub.waitUntil { list.adapter?.itemCount ?: 0 > 0 }
        // In the DAF01 list the first requirement has no example and starts nothing; the second
        // opens a chooser.
        rows(list)[0].performClick()
        assertNull(shadowOf(syarat).nextStartedActivity)
        rows(list)[1].performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(syarat).nextStartedActivity.action)
    }

    @Test
    fun failedRequestShowsTheRetryToast() {
        // Nothing answers at the base URL here, so the first load fails.
        Stub.down {
            val layanan = Robolectric.buildActivity(LayananActivity::class.java).setup().get()
            Stub.waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Tidak dapat memuat data. Coba lagi!", ShadowToast.getTextOfLatestToast())
            assertEquals(View.GONE, layanan.findViewById<View>(R.id.view_loading).visibility)
        }
    }
}

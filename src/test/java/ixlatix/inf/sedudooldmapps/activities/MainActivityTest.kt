/*
 * Tests MainActivity after a login made through the app's own client, so LoginPreff holds a
 * session for the NIK in every test. Helpers reach the drawer rows, the content fragment and the
 * dashboard cards through the view tree. They wait on the main looper for replies from the Stub
 * server, which arrive on other threads. The cases cover dashboard counts and card shortcuts,
 * drawer sections and titles, back handling with the double-press exit, the help pages, sync, and
 * logout. Other cases check what happens when the server is down or a screen is closed before its
 * reply.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.fragments.AdmindukFragment
import ixlatix.inf.sedudooldmapps.fragments.HomeFragment
import ixlatix.inf.sedudooldmapps.fragments.PasswordFragment
import ixlatix.inf.sedudooldmapps.fragments.ProfilFragment
import ixlatix.inf.sedudooldmapps.fragments.SuratFragment
import ixlatix.inf.sedudooldmapps.fragments.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val nik = "3518010101850001"
    /**
     * A getter, so each read builds a LoginPreff and sees the session as stored at that moment.
     */
    private val prefs get() = LoginPreff(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        Stub.start()
        // The login runs before MainActivity is built, so its header can read the saved resident
        // data.
        Stub.login(nik)
    }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun nav(main: MainActivity) = main.findViewById<NavigationView>(R.id.nav_view)

    /** Taps the drawer row of the item, as a user does. */
    private fun pick(main: MainActivity, item: Int) {
        // The NavigationView's first child is its menu RecyclerView; it is laid out so the item
        // rows exist to be tapped.
        val rv = nav(main).getChildAt(0) as RecyclerView
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        (0 until rv.childCount).map { rv.getChildAt(it) }.filterIsInstance<NavigationMenuItemView>()
            .first { it.itemData.itemId == item }.performClick()
        // Idling lets the tap's fragment change and title update run before the caller checks
        // them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * R.id.content holds the fragment of the current section.
     */
    private fun shown(main: MainActivity) = main.supportFragmentManager.findFragmentById(R.id.content)

    /** Lets a list section's first page arrive before the test moves on; returns its row count. */
    private fun rows(main: MainActivity, list: Int): Int {
        // A missing list or adapter counts as empty until the first page arrives.
        Stub.waitUntil { main.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0 > 0 }
        return main.findViewById<RecyclerView>(list).adapter!!.itemCount
    }

    /** The number shown on a dashboard card. */
    private fun count(main: MainActivity, card: Int) =
        ((main.findViewById<ViewGroup>(card).getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString()

    private fun toast(): String? {
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun dashboardCountsAndACardOpensTheChosenListWithItsStatus() {
        val main = main()
        // The counts show 0 until the reply lands, so the test waits on one card before reading
        // all four.
        Stub.waitUntil { count(main, R.id.card_ditolak) == "6" }
        assertEquals(listOf("6", "6", "6", "6"), listOf(R.id.card_menunggu, R.id.card_diproses, R.id.card_selesai, R.id.card_ditolak).map { count(main, it) })

        main.findViewById<View>(R.id.card_selesai).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 0, 0)
        assertEquals("SELESAI", (shown(main) as SuratFragment).status)
        assertEquals(3, rows(main, R.id.rv_surat))
        // Opening a section from a card also checks its drawer item.
        assertEquals(R.id.menu_surat, nav(main).checkedItem?.itemId)

        pick(main, R.id.menu_dashboard)
        main.findViewById<View>(R.id.card_ditolak).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
        assertEquals("DITOLAK", (shown(main) as AdmindukFragment).getStatus())
        assertEquals(3, rows(main, R.id.rv_adminduk))
        assertEquals(R.id.menu_adminduk, nav(main).checkedItem?.itemId)
    }

    @Test
    fun dashboardWithoutTheServerKeepsZeroCountsAndToasts() {
        Stub.down {
            val main = main()
            assertEquals("Tidak dapat memuat data. Coba lagi", toast())
            assertEquals(View.GONE, main.findViewById<View>(R.id.view_loading).visibility)
            // Without a reply the cards keep their starting count of 0.
            assertEquals("0", count(main, R.id.card_menunggu))
        }
    }

    @Test
    fun drawerItemsShowTheirSectionsAndTheHeaderOpensTheProfile() {
        val main = main()
        val header = nav(main).getHeaderView(0)
        // The header shows the logged-in name and the NIK on two lines.
        assertEquals("Budi Santoso\n$nik", header.findViewById<TextView>(R.id.txt_nama_profil).text)
        assertEquals("Dashboard", main.supportActionBar?.title)
        val sections = listOf(R.id.menu_surat to "Layanan Desa/Kel", R.id.menu_adminduk to "Layanan Adminduk",
            R.id.menu_profil to "Profil", R.id.menu_dashboard to "Dashboard")
        for ((item, title) in sections) {
            pick(main, item)
            // Waiting for the list keeps its reply from landing after the next section is already
            // shown.
            if (item == R.id.menu_surat) rows(main, R.id.rv_surat)
            if (item == R.id.menu_adminduk) rows(main, R.id.rv_adminduk)
            assertEquals(title, main.supportActionBar?.title)
            assertEquals(item, nav(main).checkedItem?.itemId)
        }
        pick(main, R.id.menu_password)
        assertTrue(shown(main) is PasswordFragment)

        header.findViewById<View>(R.id.nav_header).performClick()
        assertTrue(shown(main) is ProfilFragment)
        // After the header click the back stack holds one entry.
        assertEquals(1, main.supportFragmentManager.backStackEntryCount)
    }

    @Test
    fun backClearsTheSectionsThenTwoBacksWithinTwoSecondsClose() {
        val main = main()
        pick(main, R.id.menu_profil)
        pick(main, R.id.menu_bantuan)
        assertEquals(2, main.supportFragmentManager.backStackEntryCount)

        // One back clears every section entry at once, returns to the home fragment and shows the
        // press-again toast.
        main.onBackPressed()
        assertEquals(0, main.supportFragmentManager.backStackEntryCount)
        assertTrue(shown(main) is HomeFragment)
        assertEquals("Dashboard", main.supportActionBar?.title)
        assertEquals("Tekan sekali lagi untuk menutup aplikasi", ShadowToast.getTextOfLatestToast())

        // 2.1 s is past the two-second window, so this back only shows the toast again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // 1.5 s is inside the window, so the next back finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }

    @Test
    fun sectionsLeftBeforeTheirRepliesDropThem() {
        val main = main()
        Stub.down {
            // performIdentifierAction switches sections without a row tap, and nothing answers
            // their requests.
            for (item in listOf(R.id.menu_surat, R.id.menu_adminduk, R.id.menu_profil, R.id.menu_dashboard, R.id.menu_password))
                nav(main).menu.performIdentifierAction(item, 0)
            Stub.settle()
        }
        // The last section chosen stays shown; the failed replies of earlier sections do not
        // replace it.
        assertTrue(shown(main) is PasswordFragment)
    }

    @Test
    fun helpAndInfoOpenTheirPagesUnderTheirTitles() {
        val main = main()
        for ((item, page) in listOf(R.id.menu_bantuan to ("Bantuan" to "https://layanan.example/landing_page/kontak.php"),
                R.id.menu_info to ("Informasi" to "https://layanan.example/landing_page/informasi"))) {
            // Each help item loads its fixed page into the WebView under its own title.
            pick(main, item)
            assertTrue(shown(main) is WebViewFragment)
            assertEquals(page.first, main.supportActionBar?.title)
            assertEquals(page.second, shadowOf(main.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        }
    }

    @Test
    fun syncToastsTheServersOutcomeAndKeepsTheSectionChecked() {
        val main = main()
        pick(main, R.id.menu_sinkron)
        assertEquals("Berhasil sinkronisasi data.", toast())
        // The sync progress dialog is closed once the toast appears, and the dashboard item stays
        // checked.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(R.id.menu_dashboard, nav(main).checkedItem?.itemId)

        // closed before the reply: nothing is shown for it
        ShadowToast.reset()
        val closed = Robolectric.buildActivity(MainActivity::class.java).setup()
        nav(closed.get()).menu.performIdentifierAction(R.id.menu_sinkron, 0)
        closed.destroy()
        Stub.settle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun syncFailsForAnUnknownNikAndWithoutTheServer() {
        val main = main()
        // forget removes the NIK from the server, so sync gets the not-found message.
        Stub.server.forget(nik)
        pick(main, R.id.menu_sinkron)
        assertEquals("Gagal sinkronisasi data, data tidak ditemukan", toast())
        ShadowToast.reset()
        Stub.down {
            pick(main, R.id.menu_sinkron)
            assertEquals("Tidak dapat memuat data. Coba lagi!", toast())
        }
    }

    @Test
    fun logoutAfterConfirmingClearsTheSessionAndRestartsAtSplash() {
        val main = main()
        // Each call opens the logout confirmation anew and taps one button; the dialog must close
        // either way.
        val answer = { button: Int ->
            pick(main, R.id.menu_logout)
            val confirm = ShadowDialog.getLatestDialog() as AlertDialog
            confirm.getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(confirm.isShowing)
        }
        answer(DialogInterface.BUTTON_NEGATIVE)
        // Declining keeps the session and the screen.
        assertEquals(nik, prefs.getSessionLogin())
        assertFalse(main.isFinishing)

        answer(DialogInterface.BUTTON_POSITIVE)
        // Confirming clears the session to an empty string and finishes the screen.
        assertEquals("", prefs.getSessionLogin())
        assertTrue(main.isFinishing)
        val splash = shadowOf(main).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        val restarted = Robolectric.buildActivity(SplashActivity::class.java, splash).setup().get()
        // With no session, the splash routes to LayananActivity once its 3.5 s pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500))
        assertEquals(LayananActivity::class.java.name, shadowOf(restarted).nextStartedActivity.component?.className)
    }
}

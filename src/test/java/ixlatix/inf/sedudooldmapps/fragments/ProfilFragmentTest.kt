/*
 * Checks the profile screen opened from MainActivity's drawer. It loads the logged-in resident's
 * record from the stub server, fills the detail labels, hides the loading view, and saves the
 * WhatsApp number and email from the reply into LoginPreff. profile builds a fresh MainActivity on
 * each call and drains the main looper after selecting the menu item. That lets the second test
 * open the screen again inside Stub.down.
 */
package ixlatix.inf.sedudooldmapps.fragments

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.MainActivity
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfilFragmentTest {
    private val nik = "3518010101850001"
    private val prefs get() = LoginPreff(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        Stub.start()
        Stub.login(nik)
    }

    private fun profile(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_profil, 0)
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    @Test
    fun showsTheServersRecordAndStoresTheContacts() {
        // Contacts set on the server before the screen opens are what the preference checks below
        // expect.
        Stub.server.contact(nik, "081299990001", "budi@example.net")
        val main = profile()
        Stub.waitUntil { text(main, R.id.txt_nama).isNotEmpty() }
        val shown = listOf(R.id.txt_nama, R.id.txt_nik, R.id.txt_no_kk, R.id.txt_ttl, R.id.txt_alamat, R.id.txt_agama, R.id.txt_kelamin,
            R.id.txt_status_keluarga, R.id.txt_status_kawin, R.id.txt_nama_ortu, R.id.txt_kewarganegaraan, R.id.txt_pekerjaan,
            R.id.txt_pendidikan).map { text(main, it) }
        // Birth place and date share one label joined by a comma, the address parts form one line,
        // and the parents' names sit on separate lines.
        assertEquals(listOf("Budi Santoso", nik, "3518010101100001", "Nganjuk, 01 Jan 1985",
            "Dusun Krajan RT 001 RW 002, Ngliman, Sawahan, Nganjuk", "Islam", "Laki-laki", "Kepala Keluarga", "Kawin",
            "Slamet\nSumiati", "WNI", "Wiraswasta", "SLTA/Sederajat"), shown)
        assertEquals(View.GONE, main.findViewById<View>(R.id.view_loading).visibility)
        assertEquals("081299990001", prefs.getData(LoginPreff.WA))
        assertEquals("budi@example.net", prefs.getData(LoginPreff.EMAIL))
    }

    @Test
    fun unknownResidentOrNoServerToastsAndShowsNothing() {
        // After Stub.server.forget the resident is unknown, so the not-found toast shows and the
        // name label stays empty.
        Stub.server.forget(nik)
        var main = profile()
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Data penduduk tidak ditemukan." }
        assertEquals("", text(main, R.id.txt_nama))
        Stub.down {
            main = profile()
            // Without the server the load-failure toast shows and the loading view is hidden
            // again.
            Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Tidak dapat memuat data. Coba lagi" }
            assertEquals(View.GONE, main.findViewById<View>(R.id.view_loading).visibility)
        }
    }
}

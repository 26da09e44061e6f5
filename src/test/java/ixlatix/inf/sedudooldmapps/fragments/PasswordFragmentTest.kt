/*
 * Checks the change-password screen that MainActivity's drawer opens, working against the stub
 * server. setUp starts the stub, logs in resident nik, builds MainActivity and selects the
 * password menu item. It then drains the main looper so the fragment is in place before any field
 * is touched. send fills the three fields and clicks the button. canLogIn asks the server directly
 * through PendudukInterface, so each test can compare the stored preference with the server's own
 * record.
 */
package ixlatix.inf.sedudooldmapps.fragments

import android.os.Looper
import android.widget.EditText
import com.google.android.material.navigation.NavigationView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.MainActivity
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PasswordFragmentTest {
    private val nik = "3518010101850001"
    /**
     * A new LoginPreff on each read, so every check sees what the app last wrote.
     */
    private val prefs get() = LoginPreff(RuntimeEnvironment.getApplication())
    private val api get() = MyRetrofitClient.client.create(PendudukInterface::class.java)
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Stub.start()
        Stub.login(nik)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_password, 0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun field(id: Int) = main.findViewById<EditText>(id)

    /** Fills old, new and confirmation and taps "Simpan". */
    private fun send(lama: String, baru: String, confirm: String) {
        field(R.id.txt_password_lama).setText(lama)
        field(R.id.txt_password_baru).setText(baru)
        field(R.id.txt_password_confirm).setText(confirm)
        main.findViewById<android.view.View>(R.id.btn_kirim).performClick()
    }

    /**
     * execute() runs the request on the test thread, and isSuccessful is true only for an HTTP 2xx
     * reply.
     */
    private fun canLogIn(password: String) = api.getPerson(nik, password, "").execute().isSuccessful

    @Test
    fun changePostsStoresTheNewPasswordAndClearsTheFields() {
        // A valid change shows the success toast, stores baru456, lets the server accept it for
        // login, and empties all three fields.
        send("rahasia123", "baru456", "baru456")
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Password berhasil diubah." }
        assertEquals("baru456", prefs.getData(LoginPreff.PASSWORDPENDUDUK))
        assertTrue(canLogIn("baru456"))
        assertEquals(listOf("", "", ""), listOf(R.id.txt_password_lama, R.id.txt_password_baru, R.id.txt_password_confirm).map { field(it).text.toString() })
    }

    @Test
    fun emptyWrongOldAndMismatchedFieldsAreRefusedWithoutPosting() {
        // Empty-field checks come first, in field order, and a confirmation of a single space
        // counts as empty.
        send("", "baru456", "baru456")
        assertEquals("Password lama harus diisi", field(R.id.txt_password_lama).error)
        send("rahasia123", "", "baru456")
        assertEquals("Password baru harus diisi", field(R.id.txt_password_baru).error)
        send("rahasia123", "baru456", " ")
        assertEquals("Konfirmasi password baru harus diisi", field(R.id.txt_password_confirm).error)

        // A wrong old password and a mismatched confirmation each set the field error and show the
        // same text as a toast.
        send("salah", "baru456", "baru456")
        assertEquals("Pasword lama tidak sesuai", field(R.id.txt_password_lama).error)
        assertEquals("Pasword lama tidak sesuai", ShadowToast.getTextOfLatestToast())
        send("rahasia123", "baru456", "baru789")
        assertEquals("Konfirmasi password tidak sesuai", field(R.id.txt_password_confirm).error)
        assertEquals("Konfirmasi password tidak sesuai", ShadowToast.getTextOfLatestToast())

        // After the looper drains, none of these attempts has changed the server's password or the
        // stored one.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(canLogIn("rahasia123"))
        assertEquals("rahasia123", prefs.getData(LoginPreff.PASSWORDPENDUDUK))
    }

    @Test
    fun withoutTheServerTheStoredPasswordStays() {
        // Inside Stub.down the failure toast shows, the stored password stays, and the fields are
        // not cleared.
        Stub.down {
            send("rahasia123", "baru456", "baru456")
            Stub.waitUntil { ShadowToast.getTextOfLatestToast() == "Tidak dapat memuat data. Coba lagi!" }
        }
        assertEquals("rahasia123", prefs.getData(LoginPreff.PASSWORDPENDUDUK))
        assertEquals("baru456", field(R.id.txt_password_baru).text.toString())
    }
}

/*
 * Exercises registration, activation, password reset and login against the Stub server. Results
 * are read through Robolectric's dialog, toast and started-activity shadows. setUp resets the
 * server, so accounts and codes from one test never reach the next. Replies come back on OkHttp
 * threads, so every alert check goes through alert(), which pumps the main looper until a new
 * alert is showing. Passing the previous alert stops an older one that is still latest and showing
 * from matching. Started screens are only checked as queued intents.
 */
package ixlatix.inf.sedudooldmapps.activities

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
class AccountTest {
    /**
     * A NIK the server accepts for login with rahasia123 and for the forgot-password request.
     */
    private val budi = "3518010101850001"

    @Before
    fun setUp() {
        Stub.start()
    }

    /**
     * Sets each field by view id, in the order the pairs are given.
     */
    private fun fill(a: Activity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> a.findViewById<EditText>(id).setText(text) }

    /** Waits for a new alert with an OK button (the loading dialog has none). */
    private fun alert(before: Dialog? = null): AlertDialog {
        Stub.waitUntil {
            ShadowDialog.getLatestDialog().let {
                // The identity check against before tells two alerts apart when they come back to
                // back, because the older one stays latest and showing until the new one appears.
                it is AlertDialog && it !== before && it.isShowing &&
                    it.getButton(DialogInterface.BUTTON_POSITIVE).visibility == View.VISIBLE
            }
        }
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /**
     * The !! fails the test if the dialog has no standard message view.
     */
    private fun AlertDialog.message() = findViewById<TextView>(android.R.id.message)!!.text.toString()

    private fun AlertDialog.ok() {
        getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets whatever the OK handler posts, such as a startActivity or finish, run before
        // the caller checks it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun registerChecksFieldsThenOpensActivation() {
        // The same activity is used for the whole test, so later taps resend the fields already
        // filled in.
        val daftar = Robolectric.buildActivity(DaftarActivity::class.java).setup().get()
        fill(daftar, R.id.txt_nik to "3518014502880002", R.id.txt_kk to "3518010101100001", R.id.txt_wa to "0812")
        daftar.findViewById<TextView>(R.id.btn_daftar).performClick()
        // the fourth field is the first one left empty
        assertTrue(daftar.findViewById<EditText>(R.id.txt_email).error != null)
        // Password and confirmation differ by one letter, which the screen reports in an alert.
        fill(daftar, R.id.txt_email to "siti@mail.id", R.id.txt_password to "abc", R.id.txt_confirm to "abd")
        daftar.findViewById<TextView>(R.id.btn_daftar).performClick()
        assertEquals("Konfirmasi password tidak sesuai", alert().message())
        // Kept so the next alert() waits for a dialog other than this mismatch alert.
        val mismatch = ShadowDialog.getLatestDialog()
        fill(daftar, R.id.txt_confirm to "abc")
        daftar.findViewById<TextView>(R.id.btn_daftar).performClick()
        val success = alert(mismatch)
        assertTrue(success.message().startsWith("Pastikan Password"))
        success.ok()
        // nextStartedActivity removes the intent from the queue, so the later assertNull only sees
        // intents started after this point.
        assertEquals(AktivasiActivity::class.java.name, shadowOf(daftar).nextStartedActivity.component?.className)
        // The server holds an activation code for the NIK only after a registration it accepted.
        assertTrue(Stub.server.activationCode("3518014502880002") != null)

        // the same NIK again: the server refuses and its message is shown
        daftar.findViewById<TextView>(R.id.btn_daftar).performClick()
        // The form is sent again unchanged; only that some message is shown is checked, not its
        // wording.
        assertTrue(alert(success).message().isNotEmpty())
        assertNull(shadowOf(daftar).nextStartedActivity)
    }

    @Test
    fun activateWithTheRightCodeAndResend() {
        val nik = "3518024407900004"
        val daftar = Robolectric.buildActivity(DaftarActivity::class.java).setup().get()
        // DaftarActivity is built first so the test can check that a successful activation
        // finishes it too.
        val aktivasi = Robolectric.buildActivity(AktivasiActivity::class.java).setup().get()
        // A code the server rejects, so the wrong-code alert comes up and the screen stays open.
        fill(aktivasi, R.id.txt_kode to "000000")
        aktivasi.findViewById<TextView>(R.id.btn_aktivasi).performClick()
        val wrong = alert()
        assertFalse(aktivasi.isFinishing)

        aktivasi.findViewById<TextView>(R.id.txt_kirim_ulang).performClick()
        // The resend form opens as a dialog, so its fields are found on the dialog rather than on
        // the activity.
        val form = ShadowDialog.getLatestDialog()
        val old = Stub.server.activationCode(nik)
        form.findViewById<EditText>(R.id.txt_nik).setText(nik)
        form.findViewById<TextView>(R.id.btn_kirim).performClick()
        // With the phone field empty, sending stops at a field error.
        assertTrue(form.findViewById<EditText>(R.id.txt_wa).error != null)
        form.findViewById<EditText>(R.id.txt_wa).setText("081234567804")
        form.findViewById<TextView>(R.id.btn_kirim).performClick()
        val resent = alert(wrong)
        assertTrue(resent.message().startsWith("Pastikan Password"))
        val code = Stub.server.activationCode(nik)!!
        // A resend issues a new code, different from the one held before.
        assertTrue(code != old)

        fill(aktivasi, R.id.txt_kode to code)
        aktivasi.findViewById<TextView>(R.id.btn_aktivasi).performClick()
        val done = alert(resent)
        assertEquals("Berhasil aktivasi akun", done.message())
        done.ok()
        assertTrue(aktivasi.isFinishing)
        assertTrue(daftar.isFinishing)
        // After activation the server no longer holds a pending code for the NIK.
        assertNull(Stub.server.activationCode(nik))
    }

    @Test
    fun forgotPasswordKnowsOnlyAccounts() {
        val lupa = Robolectric.buildActivity(LupaActivity::class.java).setup().get()
        fill(lupa, R.id.txt_nik to "3518014502880002")
        lupa.findViewById<TextView>(R.id.btn_kirim).performClick()
        val refused = alert()
        // A NIK without an account gets the registration prompt instead of a reset.
        assertEquals("Mohon Registrasi Penduduk terlebih dahulu..", refused.message())

        val again = Robolectric.buildActivity(LupaActivity::class.java).setup().get()
        fill(again, R.id.txt_nik to budi)
        again.findViewById<TextView>(R.id.btn_kirim).performClick()
        val sent = alert(refused)
        assertTrue(sent.message().startsWith("Data Permohonan Lupa Password dikirim"))
        sent.ok()
        // Tapping OK on the sent alert finishes the screen.
        assertTrue(again.isFinishing)

        // closed before the reply: no alert comes up for it, and the loading dialog goes with the screen
        val closed = Robolectric.buildActivity(LupaActivity::class.java).setup()
        fill(closed.get(), R.id.txt_nik to budi)
        closed.get().findViewById<TextView>(R.id.btn_kirim).performClick()
        // The activity is destroyed while its request is still out; settle() then lets the reply
        // reach the main looper.
        closed.destroy()
        Stub.settle()
        // The latest dialog is still the loading dialog, which had to close with the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun loginStoresTheResidentAndOpensTheMainScreen() {
        // The kodesurat extra must carry through login into the MainActivity intent.
        val login = Robolectric.buildActivity(LoginActivity::class.java,
            android.content.Intent().putExtra("kodesurat", "SKU")).setup().get()
        val password = login.findViewById<EditText>(R.id.txt_password)
        // Checked removes the mask (null transformation); unchecked puts
        // PasswordTransformationMethod back.
        login.findViewById<ToggleButton>(R.id.toggle_password).isChecked = true
        assertNull(password.transformationMethod)
        login.findViewById<ToggleButton>(R.id.toggle_password).isChecked = false
        assertTrue(password.transformationMethod is PasswordTransformationMethod)

        login.findViewById<TextView>(R.id.btn_login).performClick()
        // An empty NIK is caught on the form with a field error.
        assertEquals("NIK tidak boleh kosong!", login.findViewById<EditText>(R.id.txt_username).error)
        fill(login, R.id.txt_username to budi, R.id.txt_password to "salah")
        login.findViewById<TextView>(R.id.btn_login).performClick()
        Stub.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Gagal Login", ShadowToast.getTextOfLatestToast())
        // A refused login leaves the stored session as an empty string.
        assertEquals("", LoginPreff(login).getSessionLogin())

        fill(login, R.id.txt_password to "rahasia123")
        login.findViewById<TextView>(R.id.btn_login).performClick()
        // bodyCall is the login request just made; the password must not appear in its URL.
        assertFalse(login.bodyCall.request().url.toString().contains("rahasia123"))
        // Finishing is the sign the success reply was handled; the session then holds the NIK.
        Stub.waitUntil { login.isFinishing }
        assertEquals(budi, LoginPreff(login).getSessionLogin())
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("SKU", main.getStringExtra("kodesurat"))
    }
}

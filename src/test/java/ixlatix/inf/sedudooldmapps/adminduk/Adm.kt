package ixlatix.inf.sedudooldmapps.adminduk

import ixlatix.inf.sedudooldmapps.Stub.rows
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import ixlatix.inf.sedudooldmapps.activities.BuatLayananActivity
import ixlatix.inf.sedudooldmapps.activities.MainActivity
import ixlatix.inf.sedudooldmapps.activities.UploadActivity
import ixlatix.inf.sedudooldmapps.fragments.AdmindukFragment
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Session, screens and gestures shared by the Adminduk tests. */
object Adm {
    const val BUDI = "3518010101850001"
    val app get() = RuntimeEnvironment.getApplication()

    /** Fresh server and Budi's session as the login reply gives it. */
    fun start(nik: String = BUDI, password: String = "rahasia123", kodesurat: String = "") {
        Stub.start()
        Stub.login(nik, password, kodesurat)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()


    fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** Every text shown under a view. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The content of the latest dialog (bottom sheet or alert). */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    fun shown(sheet: View, id: Int) = sheet.findViewById<View>(id).visibility == View.VISIBLE

    /** MainActivity with the Adminduk list opened from the drawer, or from a dashboard card's status. */
    fun list(status: String? = null): Pair<MainActivity, AdmindukFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (status == null) main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.menu_adminduk, 0)
        else main.onPilihLayanan(status, "Layanan Adminduk")
        idle()
        val f = main.supportFragmentManager.findFragmentById(R.id.content) as AdmindukFragment
        Stub.waitUntil { f.requireView().findViewById<View>(R.id.view_loading).visibility == View.GONE }
        return main to f
    }

    /** Opens the sheet of the first listed request with the status and taps the option; the intent it starts. */
    fun fromSheet(status: String, option: Int): Pair<MainActivity, Intent> {
        val (main, f) = list()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv_adminduk)
        rows(rv).first { text(it, R.id.txt_status) == status }.performClick()
        dialog().findViewById<View>(option).performClick()
        return main to shadowOf(main).nextStartedActivity
    }

    /** The new-request screen once its reply (and that of the draft's requirements) has been handled. */
    fun buat(): BuatLayananActivity {
        val buat = Robolectric.buildActivity(BuatLayananActivity::class.java).setup().get()
        Stub.waitUntil { buat.findViewById<View>(R.id.view_loading).visibility == View.GONE }
        return buat
    }

    /** Hands the result the callee set back to the caller that launched it for a result. */
    fun returnResult(caller: Activity, request: Intent, callee: Activity) {
        val done = shadowOf(callee)
        shadowOf(caller).receiveResult(request, done.resultCode, done.resultIntent)
    }

    /** Runs UploadActivity on the intent: picks a picture the test wrote from the gallery, then (after the given steps) uploads it. */
    fun uploadFromGallery(caller: Activity, request: Intent, beforeUpload: (UploadActivity) -> Unit = {}): UploadActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        val upload = Robolectric.buildActivity(UploadActivity::class.java, request).setup().get()
        val file = File(File(app.getExternalFilesDir(null), "img").apply { mkdirs() }, "galeri.png")
        file.writeBytes(ByteArray(3000) { it.toByte() })
        upload.findViewById<View>(R.id.btn_galeri).performClick()
        val pick = shadowOf(upload).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(upload).receiveResult(pick, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(app, "ixlatix.inf.sedudooldmapps.provider", file)))
        beforeUpload(upload)
        upload.findViewById<View>(R.id.btn_upload).performClick()
        Stub.waitUntil { upload.isFinishing }
        returnResult(caller, request, upload)
        return upload
    }
}

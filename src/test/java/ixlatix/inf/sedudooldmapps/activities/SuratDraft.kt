package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.Stub.rows
import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.Stub
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Test support: a logged-in resident on BuatSuratActivity, with the screens it starts run and their results handed back. */
class SuratDraft(nik: String = "3518031508750005", password: String = "agus7575") {
    private val app = RuntimeEnvironment.getApplication()
    lateinit var buat: BuatSuratActivity
    val b get() = buat.binding

    init {
        // the resident the server returns at login, saved as LoginActivity saves it
        Stub.login(nik, password)
    }

    fun open() = apply {
        buat = Robolectric.buildActivity(BuatSuratActivity::class.java).setup().get()
        idle()
    }

    fun idle() = Stub.waitUntil { b.viewLoading.root.visibility == View.GONE }


    fun text(id: Int): TextView = buat.findViewById(id)

    fun started(): Intent = shadowOf(buat).nextStartedActivityForResult.intent

    fun back(request: Intent, code: Int, data: Intent?) = shadowOf(buat).receiveResult(request, code, data)

    fun yes() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun alert() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Taps the letter type and hands back the code as ListLayananActivity does. */
    fun pick(kode: String, confirm: Boolean = false) {
        b.txtLayanan.performClick()
        if (confirm) yes()
        back(started(), RESULT_OK, Intent().putExtra("kodeSurat", kode))
        idle()
    }

    /** Runs the started CariPendActivity: finds the resident by NIK and chooses it. Returns its request. */
    fun cariPend(nik: String): Intent {
        val req = started()
        val cari = Robolectric.buildActivity(CariPendActivity::class.java, req).setup().get()
        cari.binding.searchPend.setQuery(nik, true)
        Stub.waitUntil { cari.binding.btnSimpan.visibility == View.VISIBLE }
        cari.binding.btnSimpan.performClick()
        Stub.waitUntil { cari.isFinishing }
        back(req, shadowOf(cari).resultCode, shadowOf(cari).resultIntent)
        idle()
        return req
    }

    /** Uploads a gallery picture for the requirement in the row through UploadActivity; returns the draft's number. */
    fun upload(row: Int): String {
        rows(b.rvSyarat)[row].performClick()
        val req = started()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val up = Robolectric.buildActivity(UploadActivity::class.java, req).setup().get()
        up.findViewById<View>(R.id.btn_galeri).performClick()
        val file = File(app.getExternalFilesDir(null), "img/ktp.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(64) { it.toByte() }) }
        shadowOf(up).receiveResult(shadowOf(up).nextStartedActivityForResult.intent, RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(app, "ixlatix.inf.sedudooldmapps.provider", file)))
        up.findViewById<View>(R.id.btn_upload).performClick()
        Stub.waitUntil { up.isFinishing }
        back(req, shadowOf(up).resultCode, null)
        Stub.waitUntil { rows(b.rvSyarat)[row].findViewById<TextView>(R.id.txt_status).text.toString() == "Sudah Upload" }
        return req.getStringExtra("kodePermohonan")!!
    }

    /** Fills the fields, ticks the confirmation and taps Send; waits for the screen to close. Returns what the server keeps. */
    fun send(notr: String, vararg fields: Pair<Int, String>): Map<String, String> {
        fields.forEach { (id, v) -> text(id).text = v }
        buat.findViewById<CheckBox>(R.id.chk_konfirmasi).isChecked = true
        buat.findViewById<View>(R.id.btn_kirim).performClick()
        Stub.waitUntil { buat.isFinishing }
        return Stub.server.letter(notr)!!
    }
}

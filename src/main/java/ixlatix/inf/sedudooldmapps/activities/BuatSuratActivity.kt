/*
 * Drives the request screen from server state. getLayanan is the single reload point: it runs at
 * start and after a type switch or an added or removed support person, and from the returned list
 * it decides whether a draft exists, which form to show and whether getSyarat follows. The draft's
 * identity lives in jenisSurat and noTr, which the upload, delete and cancel calls send back. The
 * current form is held in form and swapped in place by showForm. Child screens are all started
 * through activityLauncher, and every network reply comes through CallbackWrapper as one onResult
 * that carries either a response or a throwable.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.adapters.SpinnerAdapter
import ixlatix.inf.sedudooldmapps.config.Constan.getFormValidation
import ixlatix.inf.sedudooldmapps.config.Constan.showAlert
import ixlatix.inf.sedudooldmapps.config.Constan.showConfirm
import ixlatix.inf.sedudooldmapps.config.Constan.showToast
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityBuatSuratBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutKeteranganBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkawBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkbBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkbhBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkbpkbBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkktBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSklhrBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkmtnBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkpBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkptkBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkpwBinding
import ixlatix.inf.sedudooldmapps.databinding.LayoutSkuBinding
import ixlatix.inf.sedudooldmapps.helper.BetterActivityResult
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.PendHolder
import ixlatix.inf.sedudooldmapps.holders.SyaratHolder
import ixlatix.inf.sedudooldmapps.interfaces.SuratInterface
import ixlatix.inf.sedudooldmapps.models.Desa
import ixlatix.inf.sedudooldmapps.models.Kecamatan
import ixlatix.inf.sedudooldmapps.models.Penduduk
import ixlatix.inf.sedudooldmapps.models.Surat
import ixlatix.inf.sedudooldmapps.models.SyaratSurat

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.ixlatix.lijo.client.models.MyResponse

import java.util.Calendar

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

/**
 * Screen for building a village letter request. The user picks a letter type, which opens a draft
 * on the server, fills that letter's form, adds support persons and uploads the requirement
 * documents, then sends or cancels the request.
 */
class BuatSuratActivity : AppCompatActivity() {

    lateinit var binding: ActivityBuatSuratBinding

    private var listCall: Call<MyResponse<List<Surat>>>? = null
    private var syaratCall: Call<MyResponse<List<SyaratSurat>>>? = null
    private var loginPreff: LoginPreff? = null
    private var pendAdapter: Adapter<Penduduk, PendHolder>? = null
    private var syaratAdapter: Adapter<SyaratSurat, SyaratHolder>? = null

    /**
     * One row per letter type, as code and description, for ListLayananActivity; rebuilt on every
     * getLayanan.
     */
    private var spinnerList: MutableList<SpinnerAdapter.MyClass> = ArrayList()
    /**
     * Support persons of the open draft, shared by reference with pendAdapter.
     */
    private var pendList: MutableList<Penduduk> = ArrayList()
    /**
     * Requirements of the open draft, shared by reference with syaratAdapter.
     */
    private var syaratList: MutableList<SyaratSurat> = ArrayList()

    /**
     * Empty until the server reports an open draft. The form on screen belongs to jenisSurat.
     */
    private var jenisSurat = ""
    /**
     * Description of the draft's type, shown in txtLayanan.
     */
    private var namaSurat = ""
    /**
     * The draft number taken from the server's NoTrMohon. It is empty before any draft exists and
     * is sent as it is to gantiSurat, so a first pick goes out with an empty number.
     */
    private var noTr = ""
    /**
     * Binding of the form on screen; null until the first showForm, while the layout's stub still
     * holds its place.
     */
    private var form: ViewBinding? = null

    // Filled by the pickers of the moving (SKP) and birth (SKLHR) forms, sent with the request.
    private var kec = ""
    private var desa = ""
    private var lokasiAyah = ""
    private var kkAyah = ""

    // The fields ket, ket1 .. ket10 of postPermohonan, in that order. A form holds only some of them.
    private val ketIds = intArrayOf(R.id.txt_keterangan, R.id.txt_ket1, R.id.txt_ket2, R.id.txt_ket3, R.id.txt_ket4, R.id.txt_ket5,
        R.id.txt_ket6, R.id.txt_ket7, R.id.txt_ket8, R.id.txt_ket9, R.id.txt_ket10)

    /**
     * Built while the activity is constructed, so registration happens before the activity starts;
     * every child screen here returns through its callbacks.
     */
    private val activityLauncher = BetterActivityResult.registerActivityForResult(this)

    /**
     * Read from LoginPreff on each access, not cached. Without a LoginPreff (before onCreate), or
     * when getData returns null, toString gives the text "null".
     */
    private val nik get() = loginPreff?.getData("sadgasgafgxzcxzv").toString()
    private val kodeLokasi get() = loginPreff?.getData("s44444srfcxdzfxr").toString()

    val TAG = this::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBuatSuratBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayanan)
        supportActionBar?.title = "Buat Surat"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayanan.setNavigationIcon(resources.getDrawable(R.drawable.ic_baseline_arrow_back_ios_24, null))
        // The back arrow closes the screen without setting a result.
        binding.toolbarLayanan.setNavigationOnClickListener { finish() }

        // Must exist before the getLayanan at the end of onCreate, since nik and kodeLokasi read
        // from it.
        loginPreff = LoginPreff(this)

        // Support persons and requirements belong to a draft, so they stay hidden until one exists.
        binding.viewTambahan.visibility = GONE
        binding.viewSyarat.visibility = GONE

        // Both adapters keep their lists by reference, so reloads refill the lists and notify.
        pendAdapter = object : Adapter<Penduduk, PendHolder>(R.layout.row_penduduk, PendHolder::class.java, Penduduk::class.java, pendList) {
            override fun bindView(holder: PendHolder, model: Penduduk, position: Int) {
                // The callback given to the holder asks before deleting; backing out of the dialog
                // runs the empty cancel listener and keeps the person.
                holder.onBind(model) {
                    showConfirm(this@BuatSuratActivity, "Perhatian", "Hapus ${model.nama} dari data pendukung?", "Ya", { _, _ ->
                        hapusPendukung(model)
                    }, "Tidak", { dialog, _ -> dialog.dismiss() }, {})
                }
            }
        }
        binding.rvPenduduk.layoutManager = LinearLayoutManager(this)
        binding.rvPenduduk.adapter = pendAdapter

        syaratAdapter = object : Adapter<SyaratSurat, SyaratHolder>(R.layout.row_syarat, SyaratHolder::class.java, SyaratSurat::class.java, syaratList) {
            override fun bindView(holder: SyaratHolder, model: SyaratSurat, position: Int) {
                // Row numbers shown to the user start at 1, while position stays 0-based.
                holder.onBindSurat(position + 1, model) { uploadSyarat(model) }
            }
        }
        binding.rvSyarat.layoutManager = LinearLayoutManager(this)
        binding.rvSyarat.adapter = syaratAdapter

        binding.txtLayanan.setOnClickListener {
            // Changing the type of an open draft asks first; its form values are lost.
            if (jenisSurat != "") {
                showConfirm(this, "Peringatan", "Apakah Anda yakin ingin merubah jenis surat ?", "Ya", { _, _ ->
                    pilihSurat()
                }, "Tidak", { dialog, _ -> dialog.dismiss() }, {})
            } else {
                pilihSurat()
            }
        }

        binding.btnAddpend.setOnClickListener {
            // With notr and jenissurat, CariPendActivity saves the resident as a support person itself.
            val intent = Intent(this, CariPendActivity::class.java)
            intent.putExtra("notr", noTr)
            intent.putExtra("jenissurat", jenisSurat)
            // A successful return reloads the whole draft, which brings the new person into
            // pendList; the form survives because the type is unchanged.
            activityLauncher.launch(intent) { result ->
                if (result.resultCode == RESULT_OK) getLayanan()
            }
        }

        // Initial load; whether a draft exists decides the rest of the screen.
        getLayanan()
    }

    /**
     * Loads the letter types. The one carrying a NoTrMohon is the resident's open draft: its type,
     * number and support persons are taken over, its form is shown and its requirements loaded.
     */
    private fun getLayanan() {
        // Shown here and hidden by this callback when there is no draft or the call fails;
        // otherwise getSyarat hides it, so one spinner covers both calls.
        binding.viewLoading.root.visibility = VISIBLE
        listCall = MyRetrofitClient.client.create(SuratInterface::class.java).getListSurat("layanan", nik, kodeLokasi)
        listCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Surat>>> {
            override fun onResult(call: Call<MyResponse<List<Surat>>>?, t: Throwable?, response: Response<MyResponse<List<Surat>>>?) {
                // A cancelled call is ignored entirely, including the loading view.
                if (!call!!.isCanceled) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            // Both lists are refilled from scratch, so removed support persons
                            // disappear and the type list never doubles.
                            spinnerList.clear()
                            pendList.clear()
                            var jenis = ""
                            // A null body or null data gives an empty loop, which reads as no
                            // draft.
                            for (surat in response.body()?.data.orEmpty()) {
                                spinnerList.add(SpinnerAdapter.MyClass(surat.jenisSurat.toString(), surat.keterangan.toString()))
                                // If several entries carry a number, the later one sets type, name
                                // and number, while pendList gathers the support persons of each.
                                if (surat.noTrMohon != null && surat.noTrMohon != "") {
                                    jenis = surat.jenisSurat.toString()
                                    namaSurat = surat.keterangan.toString()
                                    noTr = surat.noTrMohon.toString()
                                    pendList.addAll(surat.dataSupport.orEmpty())
                                }
                            }
                            pendAdapter?.notifyDataSetChanged()
                            if (jenis != "") {
                                binding.txtLayanan.text = namaSurat
                                binding.viewTambahan.visibility = VISIBLE
                                // The form is rebuilt only when the type changed, so a reload after
                                // adding a support person keeps what was typed.
                                if (jenis != jenisSurat) {
                                    jenisSurat = jenis
                                    showForm()
                                }
                                // Runs on every pass with the current jenisSurat and noTr, and
                                // ends the loading view.
                                getSyarat()
                            } else {
                                // No draft, so no second call follows and loading ends here.
                                binding.viewLoading.root.visibility = GONE
                            }
                        } else {
                            binding.viewLoading.root.visibility = GONE
                            showToast(this@BuatSuratActivity, "Data layanan tidak ditemukan")
                        }
                    }
                    // The response and the throwable are checked separately; a failed call arrives
                    // with only the throwable set.
                    if (t != null) {
                        binding.viewLoading.root.visibility = GONE
                        Log.d(TAG, "onFailure : " + t.message, t)
                        showToast(this@BuatSuratActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Reloads the draft's requirements with their uploaded files.
     */
    private fun getSyarat() {
        // Keyed by type, location and draft number, so it needs a draft. It is only called after
        // getLayanan found one or after an upload returned.
        syaratCall = MyRetrofitClient.client.create(SuratInterface::class.java).getSyaratSurat("syarat", jenisSurat, kodeLokasi, noTr)
        syaratCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<SyaratSurat>>> {
            override fun onResult(call: Call<MyResponse<List<SyaratSurat>>>?, t: Throwable?, response: Response<MyResponse<List<SyaratSurat>>>?) {
                if (!call!!.isCanceled) {
                    // Ends the loading that getLayanan started. On a failed call the list keeps
                    // its previous rows.
                    binding.viewLoading.root.visibility = GONE
                    if (response != null && response.isSuccessful) {
                        syaratList.clear()
                        syaratList.addAll(response.body()?.data.orEmpty())
                        syaratAdapter?.notifyDataSetChanged()
                        // The panel appears only after a successful load.
                        binding.viewSyarat.visibility = VISIBLE
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatSuratActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    private fun pilihSurat() {
        val intent = Intent(this, ListLayananActivity::class.java)
        // The extra's type requires SpinnerAdapter.MyClass to be Parcelable. Before the first
        // successful getLayanan the list is empty.
        intent.putParcelableArrayListExtra("layanan", ArrayList(spinnerList))
        activityLauncher.launch(intent) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing kodeSurat extra becomes the text "null" and is sent as the type.
                postGantiSurat(result.data?.getStringExtra("kodeSurat").toString())
            }
        }
    }

    /**
     * Opens a draft of the picked type, or switches the open draft to it, then reloads.
     */
    private fun postGantiSurat(jenis: String) {
        binding.viewLoading.root.visibility = VISIBLE
        // Sends the picked type together with the current noTr, which is empty while no draft is
        // open.
        val call = MyRetrofitClient.client.create(SuratInterface::class.java).gantiSurat("ganti", nik, kodeLokasi, jenis, noTr)
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = GONE
                    if (response != null && response.isSuccessful) {
                        // The body is read as JSON with a boolean status and a message; a body
                        // that is not JSON makes JSONObject throw here.
                        val json = JSONObject(response.body()?.string())
                        if (json.getBoolean("status")) {
                            showToast(this@BuatSuratActivity, json.getString("message"))
                            getLayanan()
                        } else {
                            // With status false nothing is reloaded, so the screen keeps the draft
                            // it had.
                            showAlert(this@BuatSuratActivity, "Permohonan Sudah Ada!", "Silahkan Tunggu Permohonan Selesai Diproses", {})
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatSuratActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Puts the form of jenisSurat where the layout's stub (or the previous form) stands. Types
     * without a form of their own get the plain note form.
     */
    private fun showForm() {
        // On the first call the layout's stub is replaced; later calls replace the previous form,
        // so one form at a time holds that slot.
        val old = form?.root ?: binding.layoutStub
        val parent = old.parent as ViewGroup
        // The index keeps the new form at the same position among its siblings.
        val index = parent.indexOfChild(old)
        parent.removeView(old)
        // Picker values belong to the old form and would otherwise be sent with the new type's
        // request.
        kec = ""
        desa = ""
        lokasiAyah = ""
        kkAyah = ""
        // Codes are matched exactly, so any code not listed, including a differently cased one,
        // gets the note form; for example "SKLHR" gets the birth form with its date, time and
        // father pickers.
        form = when (jenisSurat) {
            "SKAW" -> LayoutSkawBinding.inflate(layoutInflater, parent, false)
            "SKB" -> LayoutSkbBinding.inflate(layoutInflater, parent, false)
            "SKBH" -> LayoutSkbhBinding.inflate(layoutInflater, parent, false)
            "SKBPKB" -> LayoutSkbpkbBinding.inflate(layoutInflater, parent, false)
            "SKKT" -> LayoutSkktBinding.inflate(layoutInflater, parent, false)
            "SKPTK" -> LayoutSkptkBinding.inflate(layoutInflater, parent, false)
            "SKPW" -> LayoutSkpwBinding.inflate(layoutInflater, parent, false)
            "SKU" -> LayoutSkuBinding.inflate(layoutInflater, parent, false)
            "SKLHR" -> LayoutSklhrBinding.inflate(layoutInflater, parent, false).also { f ->
                f.txtKet3.setOnClickListener { pilihTanggal(f.txtKet3) }
                f.txtKet9.setOnClickListener { pilihJam(f.txtKet9) }
                f.txtKet10.setOnClickListener { cariAyah(f.txtKet10) }
            }
            "SKMTN" -> LayoutSkmtnBinding.inflate(layoutInflater, parent, false).also { f ->
                f.txtKet1.setOnClickListener { pilihTanggal(f.txtKet1) }
                f.txtKet4.setOnClickListener { pilihJam(f.txtKet4) }
            }
            "SKP" -> LayoutSkpBinding.inflate(layoutInflater, parent, false).also { f ->
                // Within the district the destination kecamatan and desa are picked from the list;
                // a move out of the district types them.
                for (txt in listOf(f.txtKet3, f.txtKet4)) {
                    // While not focusable in touch mode, a tap fires the click that opens the
                    // picker instead of the keyboard.
                    txt.isFocusableInTouchMode = false
                    txt.setOnClickListener { if (!f.chkPindahKeluar.isChecked) pilihKec(f) }
                }
                // Toggling either way clears both fields and the picked names, so picked and typed
                // values never mix; a ticked box makes the fields typable again.
                f.chkPindahKeluar.setOnCheckedChangeListener { _, keluar ->
                    kec = ""
                    desa = ""
                    for (txt in listOf(f.txtKet3, f.txtKet4)) {
                        txt.text = null
                        txt.isFocusableInTouchMode = keluar
                    }
                }
            }
            else -> LayoutKeteranganBinding.inflate(layoutInflater, parent, false)
        }
        parent.addView(form!!.root, index)
        // Every form layout must hold btn_kirim and btn_batal; the !! throws otherwise.
        form!!.root.findViewById<Button>(R.id.btn_kirim)!!.setOnClickListener { kirimSurat() }
        form!!.root.findViewById<Button>(R.id.btn_batal)!!.setOnClickListener {
            showConfirm(this, "Perhatian", "Apakah Anda yakin membatalkan permohonan?", "Ya", { _, _ ->
                batalkanSurat()
            }, "Tidak", { dialog, _ -> dialog.dismiss() }, {})
        }
    }

    /**
     * Opens on today's date. Clearing the error removes the mark left by a failed check in
     * kirimSurat.
     */
    private fun pilihTanggal(txt: TextView) {
        val c = Calendar.getInstance()
        DatePickerDialog(this, { _, y, m, d ->
            c.set(y, m, d)
            // The dialog's month is 0-based like Calendar's, so it is set unchanged.
            txt.text = MyDateUtils.SIMPLE_DATE_FORMAT.format(c.time)
            txt.error = null
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show()
    }

    /**
     * The last argument asks for a 24-hour picker; the dialog opens on the current time.
     */
    private fun pilihJam(txt: TextView) {
        val c = Calendar.getInstance()
        TimePickerDialog(this, { _, h, m ->
            c.set(Calendar.HOUR_OF_DAY, h)
            c.set(Calendar.MINUTE, m)
            txt.text = MyDateUtils.INDONESIAN_TIME_FORMAT.format(c.time)
            txt.error = null
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show()
    }

    /**
     * The baby's father is found by NIK; his location and family card go with the request.
     */
    private fun cariAyah(txt: TextView) {
        // Unlike btnAddpend, no draft extras are sent; the chosen resident comes back as the
        // Serializable "data" extra.
        activityLauncher.launch(Intent(this, CariPendActivity::class.java)) { result ->
            val ayah = result.data?.getSerializableExtra("data") as Penduduk?
            if (result.resultCode == RESULT_OK && ayah != null) {
                // The field shows only the NIK, while the location and family card are held for
                // postPermohonan.
                txt.text = ayah.nIK
                txt.error = null
                lokasiAyah = ayah.kodeLokasi.toString()
                kkAyah = ayah.noKK.toString()
            }
        }
    }

    /**
     * Picks the destination kecamatan, then one of its desa.
     */
    private fun pilihKec(f: LayoutSkpBinding) {
        // This is done in two steps: the kecamatan picker, then a desa picker filtered by the
        // chosen kecamatan's code, opened only if a kecamatan was chosen.
        activityLauncher.launch(Intent(this, LokasiActivity::class.java).putExtra("status", "kecamatan")) { result ->
            val kecamatan = result.data?.getSerializableExtra("data") as Kecamatan?
            if (result.resultCode == RESULT_OK && kecamatan != null) {
                kec = kecamatan.namaKecamatan.toString()
                // A new kecamatan voids any earlier desa, so the value and its field are cleared.
                // txtKet4 shows the kecamatan and txtKet3 shows the desa.
                desa = ""
                f.txtKet4.setText(kec)
                f.txtKet3.text = null
                val intent = Intent(this, LokasiActivity::class.java)
                intent.putExtra("status", "desa")
                intent.putExtra("kodekec", kecamatan.kodeKec)
                activityLauncher.launch(intent) { res ->
                    val d = res.data?.getSerializableExtra("data") as Desa?
                    if (res.resultCode == RESULT_OK && d != null) {
                        // Backing out of this step leaves desa empty and txtKet3 blank, which
                        // kirimSurat then rejects.
                        desa = d.namaDesa.toString()
                        f.txtKet3.setText(desa)
                    }
                }
            }
        }
    }

    /** The text of a form field, the chosen item of a spinner, or "" when the form lacks it. */
    private fun nilai(id: Int): String = when (val v = form?.root?.findViewById<View>(id)) {
        is Spinner -> v.selectedItem.toString()
        is TextView -> v.text.toString()
        else -> ""
    }

    /**
     * Every field of the form must be filled and the confirmation ticked; then the values are sent.
     */
    private fun kirimSurat() {
        // Checks run in ketIds order and stop at the first empty field, which gets the error and
        // focus. An id the form lacks gives null and is skipped.
        val root = form!!.root
        for (id in ketIds) {
            val v = root.findViewById<View>(id)
            // EditText is tested first because it is also a TextView. getFormValidation trims, so
            // a field of spaces fails, while the TextView branch counts spaces as filled.
            if (v is EditText) {
                if (!getFormValidation(v, v.hint.toString())) return
            } else if (v is TextView && v.text.isEmpty()) {
                // The pickers' fields are TextViews, checked the same way.
                v.error = "${v.hint} harus diisi"
                v.requestFocus()
                return
            }
        }
        // Every form must hold chk_konfirmasi; the !! throws otherwise.
        val chk = root.findViewById<CheckBox>(R.id.chk_konfirmasi)!!
        if (!chk.isChecked) {
            chk.error = "Anda harus menyetujui persyaratan yang ada!"
            return
        }
        // Always eleven values, one per ketIds entry, so the positional arguments below line up.
        // For example, a form holding only txt_keterangan sends its text as ket[0] and "" for the
        // other ten.
        val ket = ketIds.map { nilai(it) }
        // "1" only on the SKP form with the box ticked; every other form sends "0".
        val pindah = if ((form as? LayoutSkpBinding)?.chkPindahKeluar?.isChecked == true) "1" else "0"
        binding.viewLoading.root.visibility = VISIBLE
        // kec, desa, lokasiAyah and kkAyah are always sent, empty for forms without those pickers.
        val call = MyRetrofitClient.client.create(SuratInterface::class.java).postPermohonan("kirim", nik, kodeLokasi, pindah,
            ket[0], ket[1], ket[2], ket[3], ket[4], ket[5], ket[6], ket[7], ket[8], ket[9], ket[10], kec, desa, lokasiAyah, kkAyah)
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            // A refusal (e.g. no document uploaded yet) comes with status false.
                            val json = JSONObject(response.body()?.string())
                            if (json.getBoolean("status")) {
                                showToast(this@BuatSuratActivity, json.getString("message"))
                                // RESULT_OK tells the opening screen that the request went out.
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                showAlert(this@BuatSuratActivity, "Perhatian", json.getString("message"), {})
                            }
                        } else {
                            showToast(this@BuatSuratActivity, "Permohonan gagal dikirim. Coba beberapa saat lagi.")
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatSuratActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Passes the draft number and the current file name, or "" when nothing is uploaded yet. A
     * successful return reloads only the requirements.
     */
    private fun uploadSyarat(syarat: SyaratSurat) {
        val intent = Intent(this, UploadActivity::class.java)
        intent.putExtra("isSurat", true)
        intent.putExtra("syarat", syarat)
        intent.putExtra("kodePermohonan", noTr)
        intent.putExtra("file", syarat.urlFile ?: "")
        intent.putExtra("isVerif", "")
        activityLauncher.launch(intent) { result ->
            if (result.resultCode == RESULT_OK) getSyarat()
        }
    }

    private fun hapusPendukung(pend: Penduduk) {
        binding.viewLoading.root.visibility = VISIBLE
        // The person is identified by their supportKe value within the draft.
        val call = MyRetrofitClient.client.create(SuratInterface::class.java).hapusSupp("hapus", pend.supportKe.toString(), kodeLokasi, jenisSurat, noTr)
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            showToast(this@BuatSuratActivity, "Berhasil hapus data pendukung.")
                            // The loading view stays on: getLayanan shows it again, and its chain
                            // hides it when done.
                            getLayanan()
                        } else {
                            binding.viewLoading.root.visibility = GONE
                            showToast(this@BuatSuratActivity, "Gagal hapus data pendukung, coba beberapa saat lagi.")
                        }
                    }
                    if (t != null) {
                        binding.viewLoading.root.visibility = GONE
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatSuratActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Cancels the draft on the server and closes the screen on success.
     */
    private fun batalkanSurat() {
        binding.viewLoading.root.visibility = VISIBLE
        // The reply body is not read, so any successful HTTP status counts as a cancellation.
        val call = MyRetrofitClient.client.create(SuratInterface::class.java).batalkanPermohonan("batalkanpermohonan", kodeLokasi, jenisSurat, noTr)
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            showToast(this@BuatSuratActivity, "Berhasil hapus permohonan.")
                            // RESULT_OK lets the caller refresh once the draft is gone.
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            showToast(this@BuatSuratActivity, "Gagal hapus permohonan, coba beberapa saat lagi.")
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatSuratActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }
}

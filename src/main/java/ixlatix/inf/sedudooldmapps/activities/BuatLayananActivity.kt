/*
 * Runs the screen where a user picks a letter service, sees its requirements split into main and
 * supporting lists, manages the uploaded document for each one, and then sends or cancels the
 * request. onCreate starts getLayanan, which fills the service options and preselects any service
 * that already has a request, then calls getSyarat to load and show that service's requirements.
 * Choosing a service in ListLayananActivity calls postGantiSurat, and its success runs getLayanan
 * again, so the whole screen rebuilds from the server each time. kodeSurat, namaSurat and
 * kodePermohonan are shared state: the loaders set them and every request reads them. Each network
 * callback returns early if its call was cancelled, and onDestroy cancels the calls kept in
 * fields.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.adapters.SpinnerAdapter
import ixlatix.inf.sedudooldmapps.config.Constan.getFormValidation
import ixlatix.inf.sedudooldmapps.config.Constan.showAlert
import ixlatix.inf.sedudooldmapps.config.Constan.showConfirm
import ixlatix.inf.sedudooldmapps.config.Constan.showToast
import ixlatix.inf.sedudooldmapps.config.Constan.urlGambar
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityBuatLayananBinding
import ixlatix.inf.sedudooldmapps.databinding.BottomDokumenBinding
import ixlatix.inf.sedudooldmapps.helper.BetterActivityResult
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.SyaratHolder
import ixlatix.inf.sedudooldmapps.interfaces.AdmindukInterface
import ixlatix.inf.sedudooldmapps.interfaces.SyaratInterface
import ixlatix.inf.sedudooldmapps.models.Layanan
import ixlatix.inf.sedudooldmapps.models.Syarat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlatix.lijo.client.models.MyResponse
import com.google.android.material.bottomsheet.BottomSheetDialog

import okhttp3.ResponseBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

class BuatLayananActivity : AppCompatActivity() {

    lateinit var binding : ActivityBuatLayananBinding

    /**
     * Only these three calls are kept in fields, so they are the only ones onDestroy can cancel;
     * the calls in kirimSurat, hapusDoc and batalkanLayanan live only in local variables.
     */
    private var bodyCall: Call<MyResponse<List<Layanan>>>? = null
    private var syaratCall: Call<MyResponse<List<Syarat>>>? = null
    private var postBody: Call<ResponseBody>? = null
    private var loginPreff: LoginPreff? = null
    /**
     * Both adapters are built again on every successful getSyarat, and each wraps the list that
     * existed at that moment.
     */
    private var utamaAdapterHolder: Adapter<Syarat, SyaratHolder>? = null
    private var pendukungAdapterHolder: Adapter<Syarat, SyaratHolder>? = null
    /**
     * Created once in onCreate and handed to the RecyclerViews again on each getSyarat, so a
     * reload reuses the same managers.
     */
    private var utamaLayoutManager : LinearLayoutManager? = null
    private var pendukungLayoutManager : LinearLayoutManager? = null

    /**
     * getLayanan rebuilds this list, and it is passed as an ArrayList extra to ListLayananActivity
     * so that screen can offer the choices.
     */
    private var spinnerList: MutableList<SpinnerAdapter.MyClass> = ArrayList()
    private var layananList: List<Layanan> = ArrayList()
    /**
     * getSyarat replaces this list with the server's list and then splits its items into utamaList
     * and pendukungList.
     */
    private var syaratList: MutableList<Syarat> = ArrayList()
    private var utamaList : MutableList<Syarat> = ArrayList()
    private var pendukungList : MutableList<Syarat> = ArrayList()

    /**
     * Stays empty until getLayanan finds a service with a non-empty kodePermohonan.
     * postGantiSurat, kirimSurat and batalkanLayanan send it, and showBottDialog uses it as a
     * fallback for requirements that have no request code.
     */
    private var kodePermohonan = ""
    /**
     * An empty value means no service has been chosen yet; the txtLayanan click handler relies on
     * this to decide whether to ask for confirmation first.
     */
    var kodeSurat = ""
    var namaSurat = "Pilih Layanan"

    /**
     * Built in a property initializer, so it exists before onCreate runs. The service picker and
     * the upload screen are both launched through it, and each launch passes its own result
     * callback.
     */
    private val activityLauncher = BetterActivityResult.registerActivityForResult(this)

    val TAG = this::class.java.simpleName


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBuatLayananBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLayanan)
        supportActionBar?.title = "Buat Permohonan"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayanan.setNavigationIcon(
            resources.getDrawable(
                R.drawable.ic_baseline_arrow_back_ios_24,
                null
            )
        )
        binding.toolbarLayanan.setNavigationOnClickListener { finish() }

        loginPreff = LoginPreff(this)

        // The requirement lists, the note section and both buttons start hidden; getSyarat makes
        // them visible only after requirements load.
        binding.viewSyarat.visibility = GONE
        binding.viewKeterangan.visibility = GONE
        utamaLayoutManager = LinearLayoutManager(this)
        pendukungLayoutManager = LinearLayoutManager(this)
        binding.txtLayanan.text = "Pilih Layanan"
        binding.viewBtn.visibility = GONE
        binding.btnKirim.visibility = GONE

        // The request is asynchronous, so the lines below run before any service data arrives.
        getLayanan()

        // Both contact fields are prefilled from stored preferences; the user can edit them before
        // sending.
        binding.txtNoWa.setText(loginPreff?.getData("sdfdsfdsfdsfds"))
        binding.txtEmail.setText(loginPreff?.getData("scxfsfsrcsds"))

        // Once a service is set, changing it alters an existing request, so the user must confirm
        // first. With no service set, the picker opens at once. Both branches handle the result
        // the same way.
        binding.txtLayanan.setOnClickListener {
            if (kodeSurat != "") {

                showConfirm(this,"Peringatan","Apakah Anda yakin ingin merubah jenis surat ?", "Ya",{ _, _ ->
                        val intent = Intent(this, ListLayananActivity::class.java)
                        intent.putExtra("layanan", ArrayList(spinnerList))
                        activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
                            override fun onActivityResult(result: ActivityResult) {
                                if (result.resultCode == RESULT_OK) {
                                    // If the extra is missing, toString() on the null value stores
                                    // the text "null" here, not an empty string.
                                    kodeSurat = result.data?.getStringExtra("kodeSurat").toString()
                                    namaSurat = result.data?.getStringExtra("namaSurat").toString()
                                    // Sends the newly chosen kodeSurat along with the current
                                    // kodePermohonan.
                                    postGantiSurat()
                                }
                            }
                        })
                    }, "Tidak",{ dialog, _ ->
                        dialog.dismiss()
                    }, {})
            } else {
                val intent = Intent(this, ListLayananActivity::class.java)
                intent.putExtra("layanan", ArrayList(spinnerList))
                activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
                    override fun onActivityResult(result: ActivityResult) {
                        if (result.resultCode == RESULT_OK) {
                            kodeSurat = result.data?.getStringExtra("kodeSurat").toString()
                            namaSurat = result.data?.getStringExtra("namaSurat").toString()
                            postGantiSurat()
                        }
                    }
                })
            }
        }

        binding.btnKirim.setOnClickListener {
            // The checks run in order: email, then WhatsApp number, then the consent checkbox. The
            // first one that fails stops the chain, so kirimSurat runs only when all three pass.
            if (getFormValidation(binding.txtEmail,"Email harus diisi")){
                if (getFormValidation(binding.txtNoWa,"No Wa harus diisi")){
                    if (binding.chkKonfirmasi.isChecked){
                        kirimSurat()
                    }else{
                        // The error is set on the checkbox and the request is not sent.
                        binding.chkKonfirmasi.error = "Anda harus menyetujui persyaratan yang ada!"
                    }
                }
            }
        }

        binding.btnBatal.setOnClickListener {
            // Only the "Ya" answer runs batalkanLayanan; "Tidak" just closes the dialog.
            showConfirm(this,"Perhatian","Apakah Anda yakin membatalkan permohonan?", "Ya",{ _, _ ->
                batalkanLayanan()
            }, "Tidak",{ dialog, _ ->
                dialog.dismiss()
            }, {})
        }
    }

    /**
     * Loads the service list and rebuilds the picker options. It then chooses between loading
     * requirements and just hiding the loading view.
     */
    private fun getLayanan() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val ai: AdmindukInterface = MyRetrofitClient.client.create(AdmindukInterface::class.java)
        // Kept in bodyCall so that onDestroy can cancel it.
        bodyCall = ai.getListSurat("layanan", loginPreff?.getData("sadgasgafgxzcxzv")!!, loginPreff?.getData("s44444srfcxdzfxr")!!)
        bodyCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Layanan>>> {
            override fun onResult(call: Call<MyResponse<List<Layanan>>>?, t: Throwable?, response: Response<MyResponse<List<Layanan>>>?) {
                // After onDestroy cancels the call, this check stops the callback from touching
                // views.
                if (!call!!.isCanceled) {
                    if (response != null) {
                        if (response.isSuccessful) {
                            // The !! means the success path requires a non-null body and data
                            // list.
                            layananList = response.body()?.data!!
                            // Reloaded after each change of service, so the options are rebuilt, not appended.
                            spinnerList.clear()
                            // For example, if three services come back and only the second has
                            // kodePermohonan "P1", kodeSurat, namaSurat and kodePermohonan are
                            // taken from the second. If several have one, the last one in the list
                            // wins. If none do, the earlier values are kept.
                            var i = 0
                            while (i < layananList.size) {
                                spinnerList.add(SpinnerAdapter.MyClass(layananList[i].kodeSurat.toString(), layananList[i].namaSurat.toString()))
                                // An existing request preselects its letter type
                                if (layananList[i].kodePermohonan != null && layananList[i].kodePermohonan != "") {
                                    kodeSurat = layananList[i].kodeSurat.toString()
                                    namaSurat = layananList[i].namaSurat.toString()
                                    kodePermohonan = layananList[i].kodePermohonan.toString()
                                }
                                i++
                            }
                            binding.txtLayanan.text = namaSurat
                            // When a service is known, the loading view stays visible and
                            // getSyarat's callback hides it.
                            if (kodeSurat != ""){
                                getSyarat()
                            }else{
                                binding.viewLoading.root.visibility = View.GONE
                            }
                        } else {
                            binding.viewLoading.root.visibility = View.GONE
                            showToast(this@BuatLayananActivity, "Data layanan tidak ditemukan")
                        }
                    }
                    // The failure check is separate from the response check, so a Throwable is
                    // reported even when response is null.
                    if (t != null) {
                        binding.viewLoading.root.visibility = View.GONE
                        Log.d(TAG, "onFailure : " + t.message, t)
                        showToast(this@BuatLayananActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Clears the three lists and hides the sections before the request is made, so requirements
     * from the previous service do not stay on screen while the new ones load. It does not show
     * the loading view itself; getLayanan shows it before calling here.
     */
    fun getSyarat() {
        syaratList.clear()
        utamaList.clear()
        pendukungList.clear()
        binding.viewSyarat.visibility = GONE
        binding.viewKeterangan.visibility = GONE
        binding.btnKirim.visibility = GONE

        val ai: AdmindukInterface = MyRetrofitClient.client.create(AdmindukInterface::class.java)
        syaratCall = ai.getSyaratSurat("buat", loginPreff?.getData("sadgasgafgxzcxzv")!!, loginPreff?.getData("s44444srfcxdzfxr")!!)
        syaratCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Syarat>>> {
            override fun onResult(call: Call<MyResponse<List<Syarat>>>?, t: Throwable?, response: Response<MyResponse<List<Syarat>>>?) {
                if (!call!!.isCanceled) {
                    // The loading view is hidden for every outcome, failure included.
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            binding.viewBtn.visibility = VISIBLE
                            syaratList = response.body()?.data as MutableList<Syarat>
                            // Only a statusSyarat equal to exactly "UTAMA" goes into the main
                            // list. Any other value, including null, goes into the supporting
                            // list. For example, statuses UTAMA, PENDUKUNG, null give one main row
                            // and two supporting rows.
                            for (syarat in syaratList){
                                if (syarat.statusSyarat.equals("UTAMA")){
                                    utamaList.add(syarat)
                                }else{
                                    pendukungList.add(syarat)
                                }
                            }
                            utamaAdapterHolder = object : Adapter<Syarat, SyaratHolder>(R.layout.row_syarat, SyaratHolder::class.java, Syarat::class.java, utamaList) {
                                override fun bindView(holder: SyaratHolder, data: Syarat, position: Int) {
                                    // position + 1 numbers the rows from 1, and tapping a row
                                    // opens the document sheet for that row's Syarat.
                                    holder.onBind(position + 1, data) { showBottDialog(data) }
                                }
                            }
                            binding.rvUtama.layoutManager = utamaLayoutManager
                            binding.rvUtama.setHasFixedSize(true)
                            binding.rvUtama.adapter = utamaAdapterHolder
                            // Nested scrolling is turned off so this list does not handle
                            // scrolling on its own.
                            binding.rvUtama.isNestedScrollingEnabled = false

                            pendukungAdapterHolder = object : Adapter<Syarat, SyaratHolder>(R.layout.row_syarat, SyaratHolder::class.java, Syarat::class.java, pendukungList) {
                                override fun bindView(holder: SyaratHolder, data: Syarat, position: Int) {
                                    holder.onBind(position + 1, data) { showBottDialog(data) }
                                }
                            }
                            binding.rvPendukung.layoutManager = pendukungLayoutManager
                            binding.rvPendukung.setHasFixedSize(true)
                            binding.rvPendukung.adapter = pendukungAdapterHolder
                            binding.rvPendukung.isNestedScrollingEnabled = false

                            binding.viewSyarat.visibility = VISIBLE

                            // Sending is only offered once at least one document is uploaded
                            if (syaratList.size > 0){
                                for (i in syaratList.indices) {
                                    if (syaratList[i].file != null && syaratList[i].file != ""){
                                        binding.viewKeterangan.visibility = VISIBLE
                                        binding.btnKirim.visibility = VISIBLE
                                    }
                                }
                            }
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatLayananActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Asks the server to switch the request to the kodeSurat just chosen, then reloads on success.
     */
    fun postGantiSurat() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val ai: AdmindukInterface = MyRetrofitClient.client.create(AdmindukInterface::class.java)
        postBody = ai.gantiSurat("ganti", loginPreff?.getData("sadgasgafgxzcxzv")!!, loginPreff?.getData("few4wfwfwf")!!, loginPreff?.getData("s44444srfcxdzfxr")!!, kodeSurat, kodePermohonan )
        postBody?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            // The body is parsed as JSON and its "status" field decides the
                            // result. True shows the server message and runs getLayanan, which
                            // reselects the service and reloads its requirements. False means a
                            // request already exists, and an alert says so. A non-successful HTTP
                            // response only hides the loading view.
                            val json = JSONObject(response.body()?.string())
                            if (json.getBoolean("status")){
                                showToast(this@BuatLayananActivity, json.getString("message"))
                                getLayanan()
                            }else{
                                showAlert(this@BuatLayananActivity, "Permohonan Sudah Ada!", "Silahkan Tunggu Permohonan Selesai Diproses", {})
                            }
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatLayananActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Builds a fresh bottom sheet for one requirement. Which actions it shows depends on whether
     * the requirement has a blank form and whether it has an uploaded file.
     */
    fun showBottDialog(syarat: Syarat) {
        val bt = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val bottBinding: BottomDokumenBinding = BottomDokumenBinding.inflate(LayoutInflater.from(this))
        bt.setContentView(bottBinding.root)
        bottBinding.txtJudul.text = syarat.namaSyarat
        // The form link and its divider appear only when fileBlangko is non-empty. viewContoh's
        // visibility is never changed here, although it always gets a click handler.
        if (syarat.fileBlangko != null && syarat.fileBlangko != "")
        {
            bottBinding.viewBlangko.visibility = VISIBLE
            bottBinding.line.visibility = VISIBLE
        } else {
            bottBinding.line.visibility = GONE
            bottBinding.viewBlangko.visibility = GONE
        }
        // Exactly one path is offered: view and delete an uploaded file, or upload a new one.
        if (syarat.file != null && syarat.file != "")
        {
            bottBinding.viewDetail.visibility = VISIBLE
            bottBinding.viewHapus.visibility = VISIBLE
            bottBinding.viewUpload.visibility = GONE
        } else {
            bottBinding.viewDetail.visibility = GONE
            bottBinding.viewHapus.visibility = GONE
            bottBinding.viewUpload.visibility = VISIBLE
        }
        bottBinding.viewUpload.setOnClickListener {
            val intent = Intent(this, UploadActivity::class.java)
            // This writes into the Syarat object held in the adapter's list, so the fallback code
            // stays on that object for later use.
            if (syarat.kodePermohonan == null) {
                syarat.kodePermohonan = kodePermohonan
            }
            intent.putExtra("syarat", syarat)
            intent.putExtra("kodePermohonan", kodePermohonan)
            // Empty "file" and "isVerif" extras are passed for a new upload.
            intent.putExtra("file", "")
            intent.putExtra("isVerif", "")
            activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    if (result.resultCode == RESULT_OK) {
                        // Only RESULT_OK reloads the requirements, so the sheet and the send
                        // button reflect the new file. A cancelled upload leaves the screen as it
                        // was.
                        getSyarat()
                    }
                }
            })
            bt.dismiss()
        }
        bottBinding.viewHapus.setOnClickListener {
            hapusDoc(syarat)
            bt.dismiss()
        }
        bottBinding.viewDetail.setOnClickListener {
            val intentFoto = Intent(this, ImageActivity::class.java)
            // The image address is built by urlGambar from a stored preference value and the
            // requirement's file name.
            intentFoto.putExtra("urlgambar", urlGambar(loginPreff?.getData("s44444srfcxdzfxr"), syarat.file))
            startActivity(intentFoto)
            bt.dismiss()
        }
        bottBinding.viewBlangko.setOnClickListener {
            // The link is formed by appending the form's file name to a fixed base address, and a
            // chooser lets the user pick the app that opens it.
            val url = "https://layanan.example/images/FileBlangko/" + syarat.fileBlangko
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(Intent.createChooser(i, "Buka Dengan"))
        }
        bottBinding.viewContoh.setOnClickListener {
            val url = "https://layanan.example/images/FileBlangko/" + syarat.fileBlangko2
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(Intent.createChooser(i, "Buka Dengan"))
        }
        bt.show()
    }

    /**
     * Sends the finished request with the service, the request code, the note and the contact
     * fields. Success closes the screen.
     */
    private fun kirimSurat() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val ai: AdmindukInterface = MyRetrofitClient.client.create(AdmindukInterface::class.java)
        val call = ai.kirimSurat("kirim", loginPreff?.getData("sadgasgafgxzcxzv")!!,loginPreff?.getData("s44444srfcxdzfxr")!!, kodeSurat, kodePermohonan, loginPreff?.getData("nhjjbj5555")!!, binding.txtKeterangan.text.toString(),binding.txtNoWa.text.toString(),binding.txtEmail.text.toString())
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            // Any successful HTTP response shows the server message and finishes
                            // with RESULT_OK. The JSON "status" field is not checked here, unlike
                            // in postGantiSurat.
                            val json = JSONObject(response.body()?.string())
                            showToast(this@BuatLayananActivity, json.getString("message"))
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            showToast(this@BuatLayananActivity, "Permohonan gagal dikirim. Coba beberapa saat lagi.")
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatLayananActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Deletes one uploaded document, then reloads the requirements. The !! calls require the
     * requirement's request code, service code, file and type to be non-null. The delete action is
     * shown only when file is non-empty.
     */
    private fun hapusDoc(syarat: Syarat) {
        binding.viewLoading.root.visibility = View.VISIBLE
        val si: SyaratInterface = MyRetrofitClient.client.create(SyaratInterface::class.java)
        val call = si.hapusdoc( "hapussyarat", loginPreff?.getData("sadgasgafgxzcxzv")!!, loginPreff?.getData("s44444srfcxdzfxr")!!, syarat.kodePermohonan!!, syarat.kodeSurat!!, syarat.noUrutSyarat.toString(), syarat.file!!, syarat.jenisSyaratSurat!! )
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            showToast(this@BuatLayananActivity, "Berhasil hapus dokumen.")
                            // Reloading rebuilds both lists, so the deleted row returns to its
                            // upload state and the send button is checked again.
                            getSyarat()
                        } else {
                            showToast(this@BuatLayananActivity, "Gagal hapus dokumen, coba beberapa saat lagi.")
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatLayananActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Cancels the whole request on the server using the current kodePermohonan and kodeSurat.
     * Success closes the screen with RESULT_OK so the caller can refresh.
     */
    private fun batalkanLayanan() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val ai: AdmindukInterface = MyRetrofitClient.client.create(AdmindukInterface::class.java)
        val call = ai.hapusPermohonan( "batalkanpermohonan", kodePermohonan, kodeSurat, loginPreff?.getData("sadgasgafgxzcxzv")!!, loginPreff?.getData("s44444srfcxdzfxr")!! )
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(call: Call<ResponseBody>?, t: Throwable?, response: Response<ResponseBody>?) {
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            showToast(this@BuatLayananActivity, "Berhasil hapus permohonan.")
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            showToast(this@BuatLayananActivity, "Gagal hapus permohonan, coba beberapa saat lagi.")
                        }
                    }
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        showToast(this@BuatLayananActivity, "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    /**
     * Cancelling before super.onDestroy makes pending callbacks take their isCanceled early exit
     * instead of updating views that are being destroyed.
     */
    override fun onDestroy() {
        bodyCall?.cancel()
        syaratCall?.cancel()
        postBody?.cancel()
        super.onDestroy()
    }
}

/*
 * Shows one service request, identified by the request and letter codes passed in the launching
 * Intent, and lets the user act on its requirement documents. getDetail fetches the request
 * through Retrofit, binds its fields, and fills a RecyclerView with its requirements. Tapping a
 * row opens a bottom sheet to view the document image or start an upload, and a successful upload
 * triggers getDetail again. When the status is "DITOLAK", a button sends a resubmission and, on
 * success, returns RESULT_OK and closes. Both network calls are held in fields so onDestroy can
 * cancel whichever is pending.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityDetailLayananBinding
import ixlatix.inf.sedudooldmapps.databinding.BottomDokumenBinding
import ixlatix.inf.sedudooldmapps.helper.BetterActivityResult
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.SyaratHolder
import ixlatix.inf.sedudooldmapps.interfaces.AdmindukInterface
import ixlatix.inf.sedudooldmapps.models.Adminduk
import ixlatix.inf.sedudooldmapps.models.Syarat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlatix.lijo.client.models.MyResponse
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

class DetailLayananActivity : AppCompatActivity() {
    val TAG = javaClass.simpleName
    /**
     * Rebuilt on every successful load rather than updated in place, so a reload after an upload
     * replaces the whole list.
     */
    private var syaratAdapterHolder: Adapter<Syarat, SyaratHolder>? = null
    private var mLayoutManager: LinearLayoutManager? = null
    /**
     * Assigned only in a successful getDetail callback. showBottDialog reads its status, and it is
     * reached only from rows bound after that assignment.
     */
    lateinit var adminduk: Adminduk
    private var syaratList: List<Syarat> = ArrayList()
    /**
     * Holds only the latest request, because each getDetail call overwrites it. onDestroy
     * therefore cancels only that one.
     */
    private var bodyCall: Call<MyResponse<Adminduk>>? = null
    private var ajukanCall: Call<ResponseBody>? = null
    private lateinit var binding: ActivityDetailLayananBinding
    /**
     * Both codes come from Intent extras. getStringExtra returns null for a missing key, and
     * toString turns that into the text "null" instead of an empty string.
     */
    private var kodePermohonan = ""
    private var kodeSurat = ""
    private var loginPreff: LoginPreff? = null
    /**
     * Created as a field initializer, so the launcher exists before onCreate and before any upload
     * can be started.
     */
    private val activityLauncher: BetterActivityResult<Intent, ActivityResult> =
        BetterActivityResult.registerActivityForResult(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loginPreff = LoginPreff(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_layanan)
        setSupportActionBar(binding.toolbarLayanan)
        supportActionBar?.title = "Detail Permohonan"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLayanan.navigationIcon = resources.getDrawable(R.drawable.ic_baseline_arrow_back_ios_24, null)
        binding.toolbarLayanan.setNavigationOnClickListener(View.OnClickListener { finish() })
        kodePermohonan = intent.getStringExtra("kodepermohonan").toString()
        kodeSurat = intent.getStringExtra("kodesurat").toString()
        mLayoutManager = LinearLayoutManager(this)
        // Marks the list as loading. getDetail later replaces this with rvOk or rvEmpty.
        Constan.rvLoading(this, binding.rvSyarat)

        //ambil detail permohonan dari server
        getDetail()

        //fungsi ajukan permohonan ulang
        binding.btnAjukan.setOnClickListener { ajukanUlang() }


    }

    //dialog pilihan dokumen syarat
    fun showBottDialog(syarat: Syarat) {
        val bt = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val inflater = LayoutInflater.from(this)
        val bottBinding = BottomDokumenBinding.inflate(inflater)
        bt.setContentView(bottBinding.root)
        bottBinding.txtJudul.text = syarat.namaSyarat
        bottBinding.viewDetail.visibility = View.VISIBLE
        bottBinding.viewHapus.visibility = View.GONE
        // The upload action is offered only while status is not "SELESAI", and then only if a file
        // exists or isVerif is "0". For example, status "DITOLAK", no file and isVerif "0" shows
        // it, while status "SELESAI" hides it whatever the other fields hold.
        if (adminduk.status != "SELESAI" && syarat.file != null) {
            bottBinding.viewUpload.visibility = View.VISIBLE
        } else if (adminduk.status != "SELESAI" && syarat.isVerif != null
            && syarat.isVerif == "0"
        ) {
            bottBinding.viewUpload.visibility = View.VISIBLE
        } else {
            bottBinding.viewUpload.visibility = View.GONE
        }
        bottBinding.viewBlangko.visibility = View.GONE
        // A null or empty rejection reason leaves the reason view in its layout default.
        if (syarat.alasanPenolakan != null && syarat.alasanPenolakan != "") {
            bottBinding.viewAlasan.visibility = View.VISIBLE
            bottBinding.txtAlasan.text = syarat.alasanPenolakan
        }
        bottBinding.viewDetail.setOnClickListener(View.OnClickListener {
            val intentFoto = Intent(this, ImageActivity::class.java)
            intentFoto.putExtra(
                "urlgambar",
                Constan.urlGambar(loginPreff?.getData("s44444srfcxdzfxr"), syarat.file)
            )
            startActivity(intentFoto)
            bt.dismiss()
        })
        bottBinding.viewUpload.setOnClickListener(View.OnClickListener {
            val intent = Intent(this, UploadActivity::class.java)
            // Fills in a missing request code so the Syarat sent to UploadActivity carries the
            // same code as the separate extra.
            if (syarat.kodePermohonan == null) {
                syarat.kodePermohonan = kodePermohonan
            }
            intent.putExtra("syarat", syarat)
            intent.putExtra("kodePermohonan", kodePermohonan)
            intent.putExtra("file", syarat.file)
            intent.putExtra("isVerif", syarat.isVerif)
            // The callback runs only on RESULT_OK. A cancelled or failed upload leaves the current
            // list unchanged.
            activityLauncher.launch(intent, object : BetterActivityResult.OnActivityResult<ActivityResult> {
                override fun onActivityResult(result: ActivityResult) {
                    //muat ulang detail setelah upload berhasil
                    if (result.resultCode == RESULT_OK) {
                        getDetail()
                    }
                }
            })
            bt.dismiss()
        })
        bottBinding.viewBlangko.setOnClickListener(View.OnClickListener {
            val url =
                "https://layanan.example/images/FileBlangko/" + syarat.fileBlangko
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(Intent.createChooser(intent, "Buka Dengan"))
        })
        bt.show()
    }


    //memuat detail permohonan
    fun getDetail() {
        // The overlay is hidden again in the callback, after the cancel check.
        binding.viewLoading.root.visibility = View.VISIBLE
        val admindukInterface = MyRetrofitClient.client.create(
            AdmindukInterface::class.java
        )
        bodyCall = admindukInterface.getDetailPermohonan(
            "detail", kodePermohonan, kodeSurat
        )

        //implementasi callback wrapper untuk retrofit
        bodyCall?.enqueue(CallbackWrapper(object :
            CallbackWrapper.Wrapper<MyResponse<Adminduk>> {
            override fun onResult(
                call: Call<MyResponse<Adminduk>>?,
                t: Throwable?,
                response: Response<MyResponse<Adminduk>>?
            ) {
                // A request cancelled in onDestroy returns here before touching binding, which
                // belongs to the destroyed screen.
                if (call!!.isCanceled) return
                binding.viewLoading.root.visibility = View.GONE
                if (response != null) {
                    if (response.isSuccessful) {
                        // The non-null assertion makes a successful reply with a null body or null
                        // data throw instead of showing empty fields.
                        adminduk = response.body()?.data!!
                        binding.item = adminduk
                        // Dates arrive in the server's MySQL form. They are parsed first and then
                        // reformatted with INDONESIAN_DATE_FORMAT for display.
                        val date =
                            MyDateUtils.DateFromDateMySql(adminduk.tanggalLahir)
                        binding.tempatTglLahir =
                            adminduk.tempatLahir + ", " + MyDateUtils.INDONESIAN_DATE_FORMAT
                                .format(
                                    date
                                )
                        binding.alamatLengkap = adminduk.alamat
                        val tgl =
                            MyDateUtils.DateFromDateMySql(adminduk.tanggalKirim)
                        binding.tanggalPermohonan =
                            MyDateUtils.INDONESIAN_DATE_FORMAT.format(tgl)
                        // Only a null list takes the else branch. An empty but non-null list still
                        // goes this way and shows an empty RecyclerView.
                        if (adminduk.dataSyarat != null) {
                            syaratList = adminduk.dataSyarat!!
                            syaratAdapterHolder = object : Adapter<Syarat, SyaratHolder>(
                                R.layout.row_syarat,
                                SyaratHolder::class.java,
                                Syarat::class.java,
                                syaratList
                            ) {
                                override fun bindView(holder: SyaratHolder, model: Syarat, position: Int) {
                                    // Rows are numbered from one, so position 0 is shown as 1. The
                                    // first argument tells the holder whether the request is
                                    // finished.
                                    holder.onBindDetail(adminduk.status == "SELESAI", position + 1, model) { showBottDialog(model) }
                                    holder.itemView.setOnClickListener { showBottDialog(model) }
                                }
                            }
                            binding.rvSyarat.layoutManager = mLayoutManager
                            binding.rvSyarat.setHasFixedSize(true)
                            binding.rvSyarat.adapter = syaratAdapterHolder
                            binding.rvSyarat.isNestedScrollingEnabled = false
                            Constan.rvOk(binding.rvSyarat)
                            // The resubmit button is updated only in this branch. When dataSyarat
                            // is null, it keeps whatever visibility it already had.
                            binding.btnAjukan.visibility =
                                if (adminduk.status == "DITOLAK") View.VISIBLE else View.GONE
                        } else {
                            Constan.rvEmpty(
                                this@DetailLayananActivity,
                                binding.rvSyarat,
                                "Data Syarat Tidak Ditemukan!"
                            )
                            Constan.showToast(
                                this@DetailLayananActivity,
                                "Data Syarat Tidak Ditemukan!"
                            )
                        }
                    }
                }
                // Failure and response are checked independently. An unsuccessful HTTP reply only
                // hides the overlay, with no toast.
                if (t != null) {
                    Log.d(TAG, "OnFailure : " + t.message, t)
                    Constan.showToast(
                        this@DetailLayananActivity,
                        "Tidak dapat memuat data. Coba lagi."
                    )
                }
            }
        }))
    }

    private fun ajukanUlang() {
        // The dialog is dismissed in the callback for every outcome except a cancelled call.
        val dialog = Constan.showLoadingDialog(this, "Mohon tunggu sebentar....")
        dialog.show()
        val ai = MyRetrofitClient.client.create(
            AdmindukInterface::class.java
        )
        // This request takes the letter code before the request code, the reverse of getDetail.
        // The asserted login value throws if LoginPreff returns null.
        ajukanCall = ai.ajukanUlang(
            "ajukanulang",
            kodeSurat,
            kodePermohonan,
            loginPreff?.getData("nhjjbj5555")!!
        )
        ajukanCall?.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                if (call!!.isCanceled) return
                dialog.dismiss()
                if (response != null) {
                    if (response.isSuccessful) {
                        Constan.showToast(
                            this@DetailLayananActivity,
                            "Berhasil mengajukan ulang. Permohonan akan diproses pada jam kerja aktif!"
                        )
                        // Tells the launching screen the request was resubmitted before this
                        // screen closes.
                        setResult(RESULT_OK)
                        finish()
                    } else {
                        Constan.showToast(
                            this@DetailLayananActivity,
                            "Gagal mengajukan ulang permohonan. coba beberapa saat lagi"
                        )
                    }
                }
                if (t != null) {
                    Log.d(TAG, "OnFailure : " + t.message, t)
                    Constan.showToast(this@DetailLayananActivity, "Tidak dapat memuat data. Coba lagi!")
                }
            }
        }))
    }

    override fun onDestroy() {
        // Pending replies are dropped with the screen; their callbacks return on isCanceled.
        bodyCall?.cancel()
        // Both calls are cancelled before the activity is torn down, so their callbacks return on
        // isCanceled.
        ajukanCall?.cancel()
        super.onDestroy()
    }
}

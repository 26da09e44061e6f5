/*
 * Shows the tracking history of one request in a list, loading it from one of two remote endpoints
 * depending on which serialized extra started the screen. onCreate reads the "adminduk" extra and
 * calls getData, or otherwise reads the "surat" extra and calls getDataSurat. Each method enqueues
 * a Retrofit call and keeps it in a field; on success it builds a fresh adapter and layout manager
 * for binding.rvTracking. The codes taken from the extra are shared through kodepermohonan and
 * kodesurat, so they must be set before the load method runs. onDestroy cancels whichever call was
 * made, and both callbacks skip all view work on a cancelled call.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityTrackingBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.TrackHolder
import ixlatix.inf.sedudooldmapps.interfaces.AdmindukInterface
import ixlatix.inf.sedudooldmapps.interfaces.SuratInterface
import ixlatix.inf.sedudooldmapps.models.Adminduk
import ixlatix.inf.sedudooldmapps.models.Surat
import ixlatix.inf.sedudooldmapps.models.TrackSurat
import ixlatix.inf.sedudooldmapps.models.Tracking

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlatix.lijo.client.models.MyResponse

import retrofit2.Call
import retrofit2.Response

class TrackingActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTrackingBinding
    private lateinit var loginPreff: LoginPreff
    private val TAG =  this::class.java.simpleName
    /**
     * Filled in by onCreate from the extra before getData or getDataSurat reads it; the empty
     * string is only its value before that.
     */
    private var kodepermohonan = ""
    private var kodesurat= ""
    private var trackingList: MutableList<Tracking> = mutableListOf()
    /**
     * Only one of this and bodyCall is assigned per screen, which is why onDestroy checks
     * isInitialized before cancelling either.
     */
    lateinit var bodySuratCall: Call<MyResponse<List<TrackSurat>>>
    lateinit var bodyCall: Call<MyResponse<List<Tracking>>>
    private var trackingSuratList: MutableList<TrackSurat> = mutableListOf()
    private var trackingHolderAdapter: Adapter<Tracking, TrackHolder>? = null
    private var trackingSuratHolderAdapter: Adapter<TrackSurat, TrackHolder>? = null
    private var mLayoutManager: LinearLayoutManager? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTrackingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginPreff = LoginPreff(this)
        // A present "adminduk" extra wins; otherwise the else branch expects a "surat" extra, and
        // its cast throws if neither extra was passed.
        if (intent.getSerializableExtra("adminduk") != null){
            val adminduk = intent.getSerializableExtra("adminduk") as Adminduk
            kodepermohonan = adminduk.kodePermohonan.toString()
            kodesurat = adminduk.kodeSurat.toString()
            // Both values in this label come from stored login data rather than from the extra; a
            // missing stored value shows up as "null" in the concatenated text.
            binding.txtNamaNik.text = "Nama : "+loginPreff.getData("nhjjbj5555")+" ("+loginPreff.getData("sadgasgafgxzcxzv")+")"
            binding.txtNomor.text = "Nomor : "+adminduk.kodePermohonan
            binding.txtNamaSurat.text = "Jenis Pelayanan : "+adminduk.namaSurat
            // The load is asynchronous, so the toolbar setup below runs before any result arrives.
            getData()
        }else{
            val surat = intent.getSerializableExtra("surat") as Surat
            kodepermohonan = surat.noTrMohon.toString()
            kodesurat = surat.jenisSurat.toString()
            binding.txtNamaNik.text = "Nama : "+loginPreff.getData("nhjjbj5555")+" ("+loginPreff.getData("sadgasgafgxzcxzv")+")"
            binding.txtNomor.text = "Nomor : "+surat.noTrMohon
            binding.txtNamaSurat.text = "Jenis Permohonan : "+surat.keterangan
            getDataSurat()
        }

        setSupportActionBar(binding.toolbarTracking)
        supportActionBar?.title = "Lihat Tracking Permohonan"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Passing null as the theme loads the drawable without resolving theme attributes.
        binding.toolbarTracking.navigationIcon = resources.getDrawable(R.drawable.ic_baseline_arrow_back_ios_24,null)
        binding.toolbarTracking.setNavigationOnClickListener {
            finish()
        }
    }

    private fun getData() {
        // The loading overlay is hidden again only inside the callback, and only when the call was
        // not cancelled.
        binding.viewLoading.root.visibility = View.VISIBLE
        bodyCall = MyRetrofitClient.client.create(AdmindukInterface::class.java)
            .getListTracking("tracking",kodepermohonan,kodesurat)
        bodyCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Tracking>>>{
            override fun onResult(call: Call<MyResponse<List<Tracking>>>?, t: Throwable?, response: Response<MyResponse<List<Tracking>>>?) {
                // A cancelled call comes from onDestroy, so skipping everything here keeps the
                // callback from touching the views of a finished activity; call is assumed
                // non-null.
                if (!call!!.isCanceled){
                    binding.viewLoading.root.visibility = View.GONE
                    // The response check and the throwable check are independent, so a callback
                    // carrying both would show both outcomes.
                    if (response != null){
                        if (response.isSuccessful){
                            Log.d(TAG, "Sukses ")
                            // Replaces the list rather than appending, so each successful load
                            // shows only the latest entries; a reply without data shows none.
                            trackingList = (response.body()?.data as MutableList<Tracking>?) ?: ArrayList()
                            // A new adapter and layout manager are created on every successful
                            // load instead of updating the previous adapter's list.
                            trackingHolderAdapter = TrackingAdapter(TrackHolder::class.java,Tracking::class.java,trackingList)
                            mLayoutManager = LinearLayoutManager(this@TrackingActivity)
                            binding.rvTracking.layoutManager = mLayoutManager
                            // setHasFixedSize tells the RecyclerView that changes to its items
                            // won't change its own size.
                            binding.rvTracking.setHasFixedSize(true)
                            binding.rvTracking.adapter = trackingHolderAdapter
                        }else{
                            // A non-successful HTTP status only shows a toast; the list keeps
                            // whatever it showed before.
                            Constan.showToast(this@TrackingActivity,"Data Tracking Tidak Ditemukan!")
                        }
                    }

                    if (t!=null){
                        Log.d(TAG, "On Failure : "+t.message, t)
                        Constan.showToast(this@TrackingActivity,"Tidak dapat memuat data. Coba lagi!")
                    }
                }

            }

        }))

    }

    private fun getDataSurat() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val si = MyRetrofitClient.client.create(SuratInterface::class.java)
        // Unlike getData, this query sends two stored login values instead of kodesurat, and each
        // !! makes a missing stored value throw before any request is sent.
        bodySuratCall = si.getListTracking("tracking",kodepermohonan,loginPreff.getData("sadgasgafgxzcxzv")!!,loginPreff.getData("s44444srfcxdzfxr")!!)
        bodySuratCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<TrackSurat>>>{
            override fun onResult(call: Call<MyResponse<List<TrackSurat>>>?, t: Throwable?, response: Response<MyResponse<List<TrackSurat>>>?) {
                if (!call!!.isCanceled){
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null){
                        if (response.isSuccessful){
                            Log.d(TAG, "Sukses ")
                            // As in getData, the list is replaced, and a body without data gives
                            // an empty list.
                            trackingSuratList = (response.body()?.data as MutableList<TrackSurat>?) ?: ArrayList()
                            trackingSuratHolderAdapter = TrackingSuratAdapter(TrackHolder::class.java,TrackSurat::class.java,trackingSuratList)
                            mLayoutManager = LinearLayoutManager(this@TrackingActivity)
                            binding.rvTracking.layoutManager = mLayoutManager
                            binding.rvTracking.setHasFixedSize(true)
                            binding.rvTracking.adapter = trackingSuratHolderAdapter
                        }else{
                            Constan.showToast(this@TrackingActivity,"Data Tracking Tidak Ditemukan!")
                        }
                    }

                    if (t!=null){
                        Log.d(TAG, "On Failure : "+t.message, t)
                        Constan.showToast(this@TrackingActivity,"Tidak dapat memuat data. Coba lagi!")
                    }
                }

            }

        }))

    }

    override fun onDestroy() {
        // The isInitialized checks avoid reading a lateinit call this screen never created;
        // cancelling makes the pending callback return without updating views.
        if (::bodyCall.isInitialized) bodyCall.cancel()
        if (::bodySuratCall.isInitialized) bodySuratCall.cancel()
        super.onDestroy()
    }
}

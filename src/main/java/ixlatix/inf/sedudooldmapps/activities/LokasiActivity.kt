/*
 * Lets the user pick a kecamatan or a desa from a list loaded over Retrofit, and hands the picked
 * model back to the calling screen. onCreate reads the "status" extra and starts one of the two
 * loads. The callback for that load builds an Adapter over the received list and installs it on
 * rvList. Tapping a row puts the model under "data", sets RESULT_OK and finishes.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivityLokasiBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.LokasiHolder
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import ixlatix.inf.sedudooldmapps.models.Desa
import ixlatix.inf.sedudooldmapps.models.Kecamatan

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlatix.lijo.client.models.MyResponse

import retrofit2.Call
import retrofit2.Response

class LokasiActivity : AppCompatActivity(){
    /**
     * Tag for the log lines written by the failure branches of both callbacks.
     */
    private val TAG = this.javaClass.simpleName
    lateinit var binding : ActivityLokasiBinding

    /**
     * Each successful response replaces these lists, and the adapters are built directly over
     * them.
     */
    private var kecList:MutableList<Kecamatan> = mutableListOf()
    private var desaList:MutableList<Desa> = mutableListOf()

    private var kecHolderAdapter: Adapter<Kecamatan, LokasiHolder>? = null
    private var desaHolderAdapter: Adapter<Desa, LokasiHolder>? = null

    /**
     * Starts as "kecamatan" but is overwritten by the "status" extra. Any other value selects the
     * desa branch.
     */
    private var status ="kecamatan"

    /**
     * Each pending call is held in a field. The callbacks check isCanceled before they touch the
     * UI.
     */
    private var kecCall: Call<MyResponse<List<Kecamatan>>>?=null
    private var desaCall: Call<MyResponse<List<Desa>>>?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLokasiBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarLokasi)
        supportActionBar?.title = "Pilih Lokasi"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarLokasi.navigationIcon =resources.getDrawable(R.drawable.ic_baseline_arrow_back_ios_24,null)
        binding.toolbarLokasi.setNavigationOnClickListener { finish() }

        // Width fills the screen while height follows the content. The transparent decor
        // background lets the list appear like a panel over the previous screen.
        this.window
            .setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val v = this.window.decorView
        v.setBackgroundResource(android.R.color.transparent)

        // With no "status" extra, nothing is requested and the list stays empty. For the desa
        // branch the "kodekec" extra must be present, because !! throws on null.
        if (intent.getStringExtra("status")!=null){
            status=intent.getStringExtra("status")!!
            if (status=="kecamatan"){
                getKec()
            }else{
                getDesa(intent.getStringExtra("kodekec")!!)
            }
        }
    }

    fun getKec(){
        // getkec is called with the literal "kecamatan", and PendudukInterface turns that into the
        // request.
        kecCall = MyRetrofitClient.client.create(PendudukInterface::class.java).getkec("kecamatan")
        kecCall?.enqueue(CallbackWrapper(object :CallbackWrapper.Wrapper<MyResponse<List<Kecamatan>>>{
            override fun onResult(
                call: Call<MyResponse<List<Kecamatan>>>?,
                t: Throwable?,
                response: Response<MyResponse<List<Kecamatan>>>?
            ) {
                // When a call has been canceled, nothing reaches the screen: no list and no toast.
                if (!call!!.isCanceled){
                    if(response !=null){
                        // An unsuccessful HTTP response is dropped silently, with no list and no
                        // message.
                        if (response.isSuccessful){
                            // Takes the data list from the body. That same list object backs the
                            // adapter.
                            kecList = response.body()?.data as MutableList<Kecamatan>
                            kecHolderAdapter = object :Adapter<Kecamatan,LokasiHolder>(R.layout.row_list, LokasiHolder::class.java, Kecamatan::class.java, kecList){
                                override fun bindView(
                                    holder: LokasiHolder,
                                    model: Kecamatan,
                                    position: Int
                                ) {
                                    // Return the chosen kecamatan to the caller
                                    holder.onBindKec(model) {
                                        val intent = Intent()
                                        intent.putExtra("data", model)
                                        setResult(RESULT_OK, intent)
                                        finish()
                                    }
                                }
                            }
                            // The layout manager and adapter are set each time results arrive, so
                            // a repeated load replaces the list shown before.
                            binding.rvList.layoutManager= LinearLayoutManager(this@LokasiActivity)
                            binding.rvList.setHasFixedSize(true)
                            binding.rvList.adapter = kecHolderAdapter
                        }
                    }

                    // A transport failure logs the throwable and shows a retry hint, and the
                    // screen stays open.
                    if(t!=null){
                        Log.d(TAG, "onFailure : ${t.message}", t)
                        Constan.showToast(this@LokasiActivity,"Tidak dapat memuat data. Coba lagi")
                    }
                }

            }

        }))

    }

    fun getDesa(kodeKec:String){
        // Requests the desas of one kecamatan by passing its code together with "desa".
        desaCall = MyRetrofitClient.client.create(PendudukInterface::class.java).getdesa("desa",kodeKec)
        desaCall?.enqueue(CallbackWrapper(object :CallbackWrapper.Wrapper<MyResponse<List<Desa>>>{
            override fun onResult(
                call: Call<MyResponse<List<Desa>>>?,
                t: Throwable?,
                response: Response<MyResponse<List<Desa>>>?
            ) {
                if(!call!!.isCanceled){
                    // Here the null check and the success check are one safe-call comparison,
                    // which is false when the response is null.
                    if(response?.isSuccessful == true){
                        desaList = response.body()?.data as MutableList<Desa>
                        desaHolderAdapter= object :Adapter<Desa,LokasiHolder>(R.layout.row_list,LokasiHolder::class.java,Desa::class.java,desaList){
                            override fun bindView(holder: LokasiHolder, model: Desa, position: Int) {
                                // Return the chosen desa to the caller
                                holder.onBindDesa(model) {
                                    val intent = Intent()
                                    intent.putExtra("data", model)
                                    setResult(RESULT_OK, intent)
                                    finish()
                                }
                            }
                        }
                        binding.rvList.layoutManager = LinearLayoutManager(this@LokasiActivity)
                        binding.rvList.setHasFixedSize(true)
                        binding.rvList.adapter = desaHolderAdapter
                    }

                    if (t!=null){
                        Log.d(TAG, "onFailure : ${t.message}", t)
                        Constan.showToast(this@LokasiActivity,"Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }
}

/*
 * Shows the requirements for one letter type, chosen by the "kodesurat" extra, and lets the user
 * move on to login. onCreate sets the title from "namasurat" and starts two independent Retrofit
 * requests, getData and getBantuan. getData fills the RecyclerView with Syarat rows whose links
 * open in an external app. getBantuan wires four help buttons to entries of a second list. Each
 * request reports success and failure through a single CallbackWrapper onResult, which does
 * nothing once its call is cancelled.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivitySyaratAwalBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.SyaratAwalHolder
import ixlatix.inf.sedudooldmapps.interfaces.AwalInterface
import ixlatix.inf.sedudooldmapps.models.Bantuan
import ixlatix.inf.sedudooldmapps.models.Syarat

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixlatix.lijo.client.models.MyResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

class SyaratAwalActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySyaratAwalBinding
    private val TAG: String = javaClass.simpleName
    private var mLayoutManager: LinearLayoutManager? = null

    /**
     * Replaced as a whole on each successful getData response and handed to the adapter built in
     * that same callback.
     */
    private var syaratList: MutableList<Syarat> = ArrayList()
    private var syaratHolderAdapter: Adapter<Syarat, SyaratAwalHolder>? = null

    /**
     * Assigned at the start of getData and getBantuan, so reading either field before those calls
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bodyCall: Call<MyResponse<List<Syarat>>>
    lateinit var bantuanCall: Call<MyResponse<List<Bantuan>>>
    companion object{
        // Set in onCreate to the most recently created instance of this activity.
        var instance: SyaratAwalActivity? = null
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        binding = ActivitySyaratAwalBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras become empty strings, so getData still runs with "" and the title reads
        // "Syarat ".
        val kodesurat = intent.getStringExtra("kodesurat") ?: ""
        val namasurat = intent.getStringExtra("namasurat") ?: ""

        binding.txtJudul.text = "Syarat $namasurat"

        // Both requests start back to back and may complete in either order, since neither
        // callback reads the other's result.
        getData(kodesurat)
        getBantuan()

        // Forwards the same kodesurat so the login screen receives the letter type shown here.
        binding.btnAjukan.setOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java).putExtra("kodesurat", kodesurat))
        }
    }

    fun getData(kodesurat: String){
        // The loading overlay is hidden only inside the callback, and only when the call was not
        // cancelled.
        binding.viewLoading.root.visibility = View.VISIBLE
        bodyCall = MyRetrofitClient.client.create(AwalInterface::class.java).getListSyarat("syarat", kodesurat)
        bodyCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Syarat>>>{
            override fun onResult(call: Call<MyResponse<List<Syarat>>>?, t: Throwable?, response: Response<MyResponse<List<Syarat>>>?) {
                if (!call!!.isCanceled){
                    binding.viewLoading.root.visibility = View.GONE
                    // onResult covers both outcomes: response is non-null when the server replied,
                    // and t is non-null when the request failed.
                    if (response != null){
                        if (response.isSuccessful){
                            // A null body or null data falls back to an empty list, so the adapter
                            // is built with zero rows.
                            syaratList = response.body()?.data as MutableList<Syarat>? ?: ArrayList()

                            // The adapter gets the row layout, the holder and model classes, and
                            // the list it displays.
                            syaratHolderAdapter = object : Adapter<Syarat, SyaratAwalHolder>(R.layout.row_syarat_list, SyaratAwalHolder::class.java, Syarat::class.java, syaratList){
                                override fun bindView(holder: SyaratAwalHolder, model: Syarat, position: Int) {
                                    // The second link is optional: when fileBlangko2 is null or
                                    // empty, a click on it does nothing.
                                    val listener = View.OnClickListener {
                                        val url = model.fileBlangko2
                                        if (url.isNullOrEmpty()) return@OnClickListener
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(url)
                                        startActivity(Intent.createChooser(intent, "Buka Dengan"))
                                    }
                                    // Rows are numbered from 1, so position 0 is shown as 1. The
                                    // trailing lambda opens fileBlangko in a chooser.
                                    holder.onBind(position+1, model, listener){
                                        val url = model.fileBlangko
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        intent.data = Uri.parse(url)
                                        startActivity(Intent.createChooser(intent, "Buka Dengan"))

                                    }
                                }
                            }

                            mLayoutManager = LinearLayoutManager(this@SyaratAwalActivity)
                            binding.rvSyarat.layoutManager = mLayoutManager
                            binding.rvSyarat.adapter = syaratHolderAdapter
                            // Adds vertical dividers between the rows.
                            binding.rvSyarat.addItemDecoration(
                                DividerItemDecoration(
                                    this@SyaratAwalActivity,
                                    DividerItemDecoration.VERTICAL
                                )
                            )
                            binding.rvSyarat.setHasFixedSize(true)

                        }else{
                            // A reply with a non-2xx status shows a "not found" toast instead of
                            // the list.
                            Constan.showToast(this@SyaratAwalActivity, "Data syarat tidak ditemukan.")
                        }
                    }

                    // Transport or parsing failure: shows a retry toast and logs the throwable.
                    if (t != null){
                        Constan.showToast(this@SyaratAwalActivity, "Tidak dapat memuat data. Coba lagi!")
                        Log.d(TAG, "OnFailure : ${t.message}", t)
                    }

                }
            }

        }))
    }

     fun getBantuan(){
        // Asks for the "tutorial" help entries, which drive the four buttons below.
        bantuanCall = MyRetrofitClient.client.create(AwalInterface::class.java).getBantuan("tutorial")
        bantuanCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Bantuan>>>{
            override fun onResult(call: Call<MyResponse<List<Bantuan>>>?, t: Throwable?, response: Response<MyResponse<List<Bantuan>>>?) {
                if (!call?.isCanceled!!){

                    if (response != null){
                        if (response.isSuccessful){
                            // The listeners below capture this list. They are attached only after
                            // a successful reply, so until then these buttons have no listeners
                            // from this class.
                            val list = response.body()?.data

                            // Entries map by position: with four entries, indices 0, 1 and 2 open
                            // ImageActivity with that entry's gambar as "urlgambar", and index 3
                            // goes to btnBantuan.
                            binding.btnCaraBuatAkun.setOnClickListener {
                                val intentFoto = Intent(this@SyaratAwalActivity, ImageActivity::class.java)
                                intentFoto.putExtra("urlgambar", list?.get(0)?.gambar)
                                startActivity(intentFoto)
                            }

                            binding.btnMandiri.setOnClickListener {
                                val intentFoto = Intent(this@SyaratAwalActivity, ImageActivity::class.java)
                                intentFoto.putExtra("urlgambar", list?.get(1)?.gambar)
                                startActivity(intentFoto)
                            }

                            binding.btnMengurusDesa.setOnClickListener {
                                val intentFoto = Intent(this@SyaratAwalActivity, ImageActivity::class.java)
                                intentFoto.putExtra("urlgambar", list?.get(2)?.gambar)
                                startActivity(intentFoto)
                            }

                            // Unlike the other three buttons, the fourth entry's gambar is treated
                            // as a URL and opened through a chooser.
                            binding.btnBantuan.setOnClickListener {
                                val url = list?.get(3)?.gambar
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(url)
                                startActivity(Intent.createChooser(intent, "Buka Dengan"))
                            }
                        }
                    }

                    // Same failure handling as getData; no loading overlay is involved here.
                    if (t != null){
                        Constan.showToast(this@SyaratAwalActivity, "Tidak dapat memuat data. Coba lagi!")
                        Log.d(TAG, "OnFailure : ${t.message}", t)
                    }

                }
            }

        }))
    }
}

/*
 * Shows a two-column grid of service entries fetched from the server for the category passed in
 * the launching intent, and opens SyaratAwalActivity for the tapped entry. onCreate builds the
 * view, sets the title and calls getData. The callback in getData hides the loading view, then
 * either fills the grid or shows a toast. Each creation also publishes the activity through the
 * companion's instance field.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivitySuratBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.AwalHolder
import ixlatix.inf.sedudooldmapps.interfaces.AwalInterface
import ixlatix.inf.sedudooldmapps.models.MstSurat

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.ixlatix.lijo.client.models.MyResponse

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

class SuratActivity : AppCompatActivity() {

    private val TAG = javaClass.simpleName

    private var awalHolderAdapter: Adapter<MstSurat, AwalHolder>? = null
    /**
     * Replaced by the list from each successful reply; the adapter is built around that list.
     */
    private var suratList: MutableList<MstSurat> = ArrayList()
    private var mLayoutManager: GridLayoutManager? = null

    private lateinit var binding: ActivitySuratBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set on every onCreate, so it points to the most recently created activity.
        instance = this

        binding = ActivitySuratBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so the title keeps its trailing space and the
        // request goes out with an empty category.
        val kategori = intent.getStringExtra("kategori") ?: ""
        binding.txtJudul.text = "PILIH LAYANAN $kategori"

        getData(kategori)
    }

    /**
     * Kept as a field so the call in flight stays reachable after enqueue.
     */
    lateinit var bodyCall: Call<MyResponse<List<MstSurat>>>
    fun getData(kategori: String) {
        // The loading view stays visible until the callback runs for a call that was not canceled.
        binding.viewLoading.root.visibility = View.VISIBLE
        val apiService = MyRetrofitClient.client.create(AwalInterface::class.java)
        bodyCall = apiService.getListSurat("surat", kategori)
        bodyCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<MstSurat>>> {
            override fun onResult(call: Call<MyResponse<List<MstSurat>>>?, t: Throwable?, r: Response<MyResponse<List<MstSurat>>>?) {
                // A canceled call returns here without hiding the loading view or touching the
                // grid.
                if (call!!.isCanceled)
                    return

                binding.viewLoading.root.visibility = View.GONE

                // The reply and the throwable are checked separately, so a callback carrying both
                // would run both branches.
                if (r != null) {
                    if (r.isSuccessful) {
                        // A reply without data shows an empty list.
                        suratList = r.body()?.data as MutableList<MstSurat>? ?: ArrayList()
                        // A new adapter and layout manager are built on each successful reply.
                        awalHolderAdapter =
                            object : Adapter<MstSurat, AwalHolder>(
                                R.layout.row_layanan, AwalHolder::class.java, MstSurat::class.java,
                                suratList
                            ) {
                                override fun bindView(holder: AwalHolder, model: MstSurat, position: Int) {
                                    // Each row's click opens SyaratAwalActivity with that row's
                                    // code and name.
                                    holder.onBindSuratAwalan(model) {
                                        startActivity(
                                            Intent(this@SuratActivity, SyaratAwalActivity::class.java)
                                                .putExtra("kodesurat", model.kodeSurat)
                                                .putExtra("namasurat", model.namaSurat)
                                        )
                                    }
                                }
                            }

                        // Two columns, so five entries fill three rows, the last with one cell.
                        mLayoutManager = GridLayoutManager(this@SuratActivity, 2)
                        binding.rvSurat.layoutManager = mLayoutManager
                        binding.rvSurat.adapter = awalHolderAdapter
                        binding.rvSurat.setHasFixedSize(true)
                    } else {
                        // A reply outside the 2xx range ends here with a toast and leaves the grid
                        // as it was.
                        Constan.showToast(this@SuratActivity, "Data layanan tidak ditemukan.")
                    }
                }

                if (t != null) {
                    Constan.showToast(this@SuratActivity, "Tidak dapat memuat data. Coba lagi!")
                    Log.d(TAG, "OnFailure : " + t.message, t)
                }
            }
        }))
    }

    companion object {
        var instance: SuratActivity? = null
    }
}

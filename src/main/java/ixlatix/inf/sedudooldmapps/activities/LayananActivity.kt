/*
 * Lists service categories (Awalan) fetched with AwalInterface.getListAwalan and shows them in a
 * two-column grid. Tapping a category opens SuratActivity with that item's id as the "kategori"
 * extra. Three buttons open the login, activation and registration screens. getData enqueues the
 * request, and its callback builds the adapter and layout manager only after a successful
 * response. A static instance field points to the current screen and is cleared in onDestroy.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.adapters.Adapter
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivityLayananBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.holders.AwalHolder
import ixlatix.inf.sedudooldmapps.interfaces.AwalInterface
import ixlatix.inf.sedudooldmapps.models.Awalan
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.ixlatix.lijo.client.models.MyResponse
import retrofit2.Call
import retrofit2.Response

class LayananActivity : AppCompatActivity() {

    /**
     * Both stay null until a successful response builds them.
     */
    private var awalHolderAdapter : Adapter<Awalan, AwalHolder>?= null
    private var awalanList : MutableList<Awalan> = ArrayList<Awalan>()
    private var mLayoutManager : GridLayoutManager ?= null
    private lateinit var binding : ActivityLayananBinding
    private val TAG = javaClass.simpleName
    lateinit var bodyCall : Call<MyResponse<List<Awalan>>>

    companion object{
        var instance: LayananActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this@LayananActivity
        binding = ActivityLayananBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The request starts as soon as the screen is created, and the list arrives later in
        // onResult.
        getData()
        binding.btnLogin.setOnClickListener {
            startActivity(Intent(this@LayananActivity, LoginActivity::class.java))
        }
        binding.btnAktivasi.setOnClickListener {
            startActivity(Intent(this@LayananActivity, AktivasiActivity::class.java))
        }
        binding.btnDaftar.setOnClickListener {
            startActivity(Intent(this@LayananActivity, DaftarActivity::class.java))
        }
    }

    fun getData() {
        binding.viewLoading.root.visibility= View.VISIBLE
        var myAPI : AwalInterface = MyRetrofitClient.client.create<AwalInterface>(AwalInterface::class.java)
        bodyCall = myAPI.getListAwalan()
        bodyCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<List<Awalan>>> {

            override fun onResult(
                call: Call<MyResponse<List<Awalan>>>?,
                t: Throwable?,
                response: Response<MyResponse<List<Awalan>>>?
            ) {
                // A cancelled call skips every view update, including hiding the loading overlay.
                if(!call!!.isCanceled){
                    binding.viewLoading.root.visibility= View.GONE
                    if (response != null){
                        if (response.isSuccessful){
                            // Replaces the list with the data from the server's MyResponse
                            // wrapper.
                            awalanList = response.body()?.data as MutableList<Awalan>
                            // Adapter is given the row layout, the holder and model classes and
                            // the list. Only bindView is overridden here, to wire each row.
                            awalHolderAdapter = object : Adapter<Awalan, AwalHolder>(
                                R.layout.row_layanan,
                                AwalHolder::class.java,
                                Awalan::class.java,
                                awalanList){

                                override fun bindView(
                                    holder: AwalHolder,
                                    model: Awalan,
                                    position: Int
                                ) {
                                    // The lambda captures this row's model, so a row whose id is 3
                                    // opens SuratActivity with kategori 3.
                                    holder.onBindAwalan(model, {
                                        startActivity(Intent(this@LayananActivity, SuratActivity::class.java).putExtra("kategori",model.id))
                                    })
                                }
                            }

                            // Two columns, so 5 categories fill 3 rows, with the last row half
                            // empty.
                            mLayoutManager = GridLayoutManager(this@LayananActivity, 2)
                            binding.rvLayanan.layoutManager = mLayoutManager
                            binding.rvLayanan.adapter = awalHolderAdapter
                            // Tells RecyclerView that changes to the items will not change its own
                            // size.
                            binding.rvLayanan.setHasFixedSize(true)
                        }else{
                            // Covers a non-2xx HTTP status. The grid is left without an adapter.
                            Constan.showToast(this@LayananActivity, "Data layanan tidak ditemukan.")
                        }
                    }

                    // The failure case is checked separately from the response.
                    if (t != null){
                        Constan.showToast(this@LayananActivity, "Tidak dapat memuat data. Coba lagi!")
                        Log.d(TAG, "OnFailure : " + t.message, t)
                    }
                }
            }
        }))

    }

    override fun onDestroy() {
        // The field is cleared only if it still refers to this screen, so a newer instance's
        // reference is kept.
        if (instance === this) instance = null
        super.onDestroy()
    }
}

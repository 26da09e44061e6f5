/*
 * Shows four request counts fetched from the server and, when a count card is tapped, asks the
 * user to pick one of two service types. onViewCreated sets every count to zero, calls getData,
 * and then attaches click listeners. getData enqueues a request keyed by a value from LoginPreff,
 * and its callback writes the four integers from the JSON "data" object into the binding. The
 * pending call is kept in bodyCall so onDestroyView can cancel it. The card taps go through
 * onClick and showOption, then out to whichever OnPilihLayanan the host has assigned.
 */
package ixlatix.inf.sedudooldmapps.fragments

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.FragmentHomeBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyFragment
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.DashboardInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class HomeFragment : MyFragment(), View.OnClickListener {
    private lateinit var binding: FragmentHomeBinding
    /**
     * Holds the in-flight request so onDestroyView can cancel it; the callback then sees
     * isCanceled and skips touching the old view.
     */
    private var bodyCall: Call<ResponseBody>? = null
    private var loginPreff: LoginPreff? = null
    /**
     * Set by the host; while it is null, picking a dialog item only dismisses the dialog.
     */
    var onPilihLayanan: OnPilihLayanan? = null

    private val TITLE = "Dashboard"
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setTagFragment(TAG)
        super.setTitleFragment(TITLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginPreff = LoginPreff(requireContext())

        // Counts start at zero so the cards show a number before the response arrives, and they
        // remain zero if the request fails.
        binding.setMenunggu(0)
        binding.setDiproses(0)
        binding.setSelesai(0)
        binding.setDitolak(0)
        getData()

        binding.cardMenunggu.setOnClickListener(this)
        binding.cardDiproses.setOnClickListener(this)
        binding.cardSelesai.setOnClickListener(this)
        binding.cardDitolak.setOnClickListener(this)
    }

    override fun onDestroyView() {
        // A new view loads the counts again.
        bodyCall?.cancel()
        super.onDestroyView()
    }

    private fun getData() {
        binding.viewLoading.root.visibility = View.VISIBLE
        val di = MyRetrofitClient.client.create(DashboardInterface::class.java)
        // Needs LoginPreff to hold a value under this key, because the !! throws when getData
        // returns null.
        bodyCall = di.getJumlahLayanan(loginPreff?.getData("sadgasgafgxzcxzv")!!)
        bodyCall?.enqueue(CallbackWrapper<ResponseBody>(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                // A cancelled call (from onDestroyView) skips all work, so the binding and
                // requireContext are not used after the view is gone.
                if (!call!!.isCanceled) {
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null) {
                        if (response.isSuccessful) {
                            // Expects a body shaped like
                            // {"data":{"menunggu":3,"diproses":1,"selesai":5,"ditolak":0}}; getInt
                            // throws JSONException if any key is missing. A non-successful
                            // response leaves the counts unchanged and shows no message.
                            val json = JSONObject(response.body()?.string())
                            val data = json.getJSONObject("data")
                            binding.setMenunggu(data.getInt("menunggu"))
                            binding.setDiproses(data.getInt("diproses"))
                            binding.setSelesai(data.getInt("selesai"))
                            binding.setDitolak(data.getInt("ditolak"))
                        }
                    }

                    // Only a throwable produces the retry toast; it is checked separately from the
                    // response branch.
                    if (t != null) {
                        Log.d(TAG, "OnFailure : " + t.message, t)
                        Constan.showToast(requireContext(), "Tidak dapat memuat data. Coba lagi")
                    }
                }
            }
        }))
    }

    interface OnPilihLayanan {
        fun onPilihLayanan(status: String, namalayanan: String)
    }

    private fun showOption(status: String) {
        val pilihan = arrayOf("Layanan Desa/Kel", "Layanan Adminduk")
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Pilih Layanan")

        // which indexes pilihan, so tapping the second row passes the label "Layanan Adminduk"
        // together with the status.
        builder.setItems(pilihan) { dialog, which ->
            onPilihLayanan?.onPilihLayanan(status, pilihan[which])
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * Each card maps to a fixed uppercase status, e.g. cardSelesai passes "SELESAI" to showOption.
     */
    override fun onClick(v: View?) {
        if (v == binding.cardDiproses) {
            showOption("DIPROSES")
        } else if (v == binding.cardMenunggu) {
            showOption("MENUNGGU")
        } else if (v == binding.cardSelesai) {
            showOption("SELESAI")
        } else if (v == binding.cardDitolak) {
            showOption("DITOLAK")
        }
    }
}

/*
 * Fetches one resident record for the logged-in user over Retrofit and fills the profile screen's
 * text views with it. onCreateView builds LoginPreff and inflates the layout, then onViewCreated
 * binds the view and calls getData, which reads a stored value from LoginPreff to build the
 * request. The request is queued through CallbackWrapper, and a successful reply with data fills
 * the binding and writes two contact values back into LoginPreff. The pending call is kept in
 * bodyCall, so onDestroyView can cancel it and the callback can skip a cancelled call.
 */
package ixlatix.inf.sedudooldmapps.fragments

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.FragmentProfilBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.helper.MyFragment
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import ixlatix.inf.sedudooldmapps.models.Penduduk

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixlatix.lijo.client.models.MyResponse

import java.util.Date

import retrofit2.Call
import retrofit2.Response

class ProfilFragment : MyFragment() {
    private var binding: FragmentProfilBinding? = null
    /**
     * Holds the latest request so onDestroyView can cancel it, and getData replaces it each time
     * it runs.
     */
    private var bodyCall: Call<MyResponse<Penduduk?>>? =null
    private var loginPreff: LoginPreff? = null
    private val TITLE =  "Profil"
    private val TAG = this.javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setTagFragment(TAG)
        super.setTitleFragment(TITLE)
    }

    override fun onDestroyView() {
        // The binding is cleared with the view, and a reply still on its way is dropped with it.
        bodyCall?.cancel()
        binding = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // LoginPreff is created here, before onViewCreated calls getData, which reads from it to
        // build the request.
        loginPreff = LoginPreff(requireActivity())
        return inflater.inflate(R.layout.fragment_profil, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProfilBinding.bind(view)
        binding?.viewLoading?.root?.setVisibility(View.VISIBLE)
        getData()
    }

    private fun getData(){
        // The loading overlay is shown for each request and hidden at the start of onResult for
        // any call that was not cancelled, whether it succeeded or failed.
        binding?.viewLoading?.root?.setVisibility(View.VISIBLE)
        val pi = MyRetrofitClient.client.create(PendudukInterface::class.java)
        // The first argument is passed through unchanged, and the second is whatever LoginPreff
        // holds under this key, so a value must already be stored there.
        val call : Call<MyResponse<Penduduk?>> = pi.getProfilPerson("detail", loginPreff?.getData("sadgasgafgxzcxzv")!!)
        bodyCall = call
        call.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<MyResponse<Penduduk?>> {
            override fun onResult(
                call: Call<MyResponse<Penduduk?>>?,
                t: Throwable?,
                response: Response<MyResponse<Penduduk?>>?
            ) {
                // A cancelled call still reaches onResult, and returning here keeps it from
                // changing the overlay or showing a toast for a view that is gone.
                if (call!!.isCanceled) return
                binding?.viewLoading?.root?.setVisibility(View.GONE)
                // The response and the Throwable are checked separately: a non-null response shows
                // either the data or the not-found toast, and a non-null t logs the failure and
                // shows the retry toast.
                if (response != null) {
                    // A reply without data is shown as not found.
                    if (response.isSuccessful && response.body()?.data != null){
                        val pend = response.body()?.data!!
                        binding?.txtNama?.text = pend.nama
                        binding?.txtNik?.text = pend.nIK
                        binding?.txtNoKk?.text = pend.nOKK
                        // The birth date string is parsed into a Date and formatted with the
                        // Indonesian pattern, then shown after tempatLahir as "place, date".
                        val date: Date? = MyDateUtils.DateFromDateMySql(pend.tanggalLahir)
                        binding?.txtTtl?.text = pend.tempatLahir + ", " + MyDateUtils.INDONESIAN_DATE_FORMAT.format(
                            date
                        )
                        // Joins alamat, namaDesa, namaKecamatan and namaKab in that order, each
                        // separated by a comma and a space.
                        binding?.txtAlamat?.text = pend.alamat +", "+ pend.namaDesa +", "+ pend.namaKecamatan+", "+ pend.namaKab
                        binding?.txtAgama?.text = pend.namaAgama
                        binding?.txtKelamin?.text = pend.jenisKelaminStr
                        binding?.txtStatusKeluarga?.text = pend.hubKeluarga
                        binding?.txtStatusKawin?.text = pend.statusPerkawinan
                        // namaAyah and namaIbu are shown on two lines, in that order.
                        binding?.txtNamaOrtu?.text = pend.namaAyah + "\n"+ pend.namaIbu
                        binding?.txtKewarganegaraan?.text = pend.kewarganegaraan
                        binding?.txtPekerjaan?.text = pend.namaPekerjaan
                        binding?.txtPendidikan?.text = pend.namaPendidikan
                        // Saves pend.whatapps and pend.email into LoginPreff under their keys,
                        // overwriting whatever was stored there before.
                        loginPreff?.editData("sdfdsfdsfdsfds", pend.whatapps)
                        loginPreff?.editData("scxfsfsrcsds", pend.email)
                    } else {
                        Constan.showToast(requireContext(), "Data penduduk tidak ditemukan.")
                    }
                }
                if (t != null) {
                    // Logs the message together with the stack trace before telling the user to
                    // try again.
                    Log.d(TAG, "On Failure : "+ t.message,t)
                    Constan.showToast(activity, "Tidak dapat memuat data. Coba lagi")
                }
            }

        }))
    }

}

/*
 * Registers a resident account by collecting NIK, KK, WhatsApp, email and password fields,
 * checking them one at a time and sending them through PendudukInterface.simpanDaftar with the
 * action "daftar". A tap on the button runs the checks and then simpanData, which enqueues the
 * request and keeps it in bodyCall. The response callback hides the loading overlay and shows an
 * alert with the server's message. On success, the alert's callback opens AktivasiActivity.
 * onDestroy cancels bodyCall, and the callback skips all view work for a cancelled call, so a
 * closed screen's views are not updated late.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivityDaftarBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class DaftarActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDaftarBinding
    /**
     * Kept as a field so onDestroy can cancel the pending request; it is assigned only on submit,
     * so onDestroy checks isInitialized first.
     */
    lateinit var bodyCall : Call<ResponseBody>
    private val TAG = javaClass.simpleName

    companion object{
        var instance: DaftarActivity? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Holds the most recently created screen in a static field, cleared when that screen is
        // destroyed.
        instance = this@DaftarActivity
        binding = ActivityDaftarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewLoading.root.visibility= View.GONE
        binding.btnDaftar.setOnClickListener {
            // Each check runs only if the one before it returned true, so the first failing field
            // in the order NIK, KK, WA, Email, Password, Konfirmasi stops the chain and nothing is
            // sent.
            if (Constan.getFormValidation(binding.txtNik, "NIK")){
                if (Constan.getFormValidation(binding.txtKk, "KK")){
                    if (Constan.getFormValidation(binding.txtWa, "WA")){
                        if (Constan.getFormValidation(binding.txtEmail, "Email")){
                            if (Constan.getFormValidation(binding.txtPassword, "Password")){
                                if (Constan.getFormValidation(binding.txtConfirm, "Konfirmasi password")){
                                    // Exact string comparison, so "abc" against "abd" fails and
                                    // shows the alert whose callback puts focus back on the
                                    // confirm field.
                                    if(binding.txtPassword.text.toString().equals(binding.txtConfirm.text.toString())){
                                        simpanData()
                                    }else{
                                        Constan.showAlert(this@DaftarActivity, "Peringatan!", "Konfirmasi password tidak sesuai", {
                                            binding.txtConfirm.requestFocus()
                                        })
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    fun simpanData() {
        // The overlay is hidden again in onResult, but only when the call was not cancelled.
        binding.viewLoading.root.visibility = View.VISIBLE
        // A new API proxy is created for each submission from the shared MyRetrofitClient.client.
        var myAPI : PendudukInterface = MyRetrofitClient.client.create(PendudukInterface::class.java)
        bodyCall = myAPI.simpanDaftar(
            "daftar",
            binding.txtNik.text.toString(),
            binding.txtKk.text.toString(),
            binding.txtWa.text.toString(),
            binding.txtEmail.text.toString(),
            binding.txtPassword.text.toString()
        )
        bodyCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody> {


            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                // A cancelled call comes from onDestroy, so everything that touches the views is
                // skipped for it.
                if (!call?.isCanceled!!){
                    binding.viewLoading.root.visibility = View.GONE
                    if (response != null){
                        if (response.isSuccessful){
                            // The body is read as JSON with a boolean "status" and a string
                            // "message". getBoolean and getString throw JSONException if a key is
                            // absent.
                            var json = JSONObject(response.body()?.string())
                            if (json.getBoolean("status") == true){

                                // The alert is given a callback that starts AktivasiActivity. This
                                // screen stays on the back stack.
                                Constan.showAlert(this@DaftarActivity, "Registrasi Sukses!", "Pastikan Password sudah dicatat / disimpan. Tunggu Kode Aktivasi dari Whatsapp.", {
                                    startActivity(Intent(this@DaftarActivity, AktivasiActivity::class.java))
                                })
                            }else{
                                Constan.showAlert(this@DaftarActivity, "Registrasi Gagal!", json.getString("message"), {})
                            }
                        }else{
                            // Covers a non-2xx HTTP status, where there is no JSON status to read.
                            Constan.showAlert(this@DaftarActivity, "Registrasi Gagal!", "Data tidak ditemukan.", {})
                        }
                    }

                    // The failure case is checked separately from the response, after it.
                    if (t != null){
                        Constan.showToast(this@DaftarActivity, "Tidak dapat memuat data. Coba lagi!")
                        Log.d(TAG, "OnFailure : " + t.message, t)
                    }
                }
            }
        }))
    }

    override fun onDestroy() {
        if (::bodyCall.isInitialized) bodyCall.cancel()
        // The field is cleared only if it still points to this screen, so a newer instance's
        // reference is kept.
        if (instance === this) instance = null
        super.onDestroy()
    }
}

/*
 * Runs an account-activation screen. The button sends the typed code to the server through
 * AktivasiInterface, and the "send again" link opens a dialog that requests a new code for a NIK
 * and Whatsapp number. Each request is kept in a field so onDestroy can cancel it, and both
 * callbacks skip all UI work once their call is cancelled. A successful activation closes this
 * screen and also the open DaftarActivity instance, if there is one.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivityAktivasiBinding
import ixlatix.inf.sedudooldmapps.databinding.DialogUlangBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.AktivasiInterface
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response

class AktivasiActivity : AppCompatActivity() {
    private lateinit var binding : ActivityAktivasiBinding
    val TAG = javaClass.simpleName
    /**
     * Holds the latest activation request; kirim replaces it on every press, so onDestroy cancels
     * only the most recent one.
     */
    lateinit var bodyCall : Call<ResponseBody>
    /**
     * The resend dialog built by showDialog; kirimulang's callback dismisses this field.
     */
    lateinit var dialog: Dialog
    lateinit var ulangCall: Call<ResponseBody>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAktivasiBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnAktivasi.setOnClickListener{
            // The request goes out only when Constan.getFormValidation accepts the code field.
            if(Constan.getFormValidation(binding.txtKode,"Kode aktivasi")){
                kirim()
            }
        }
        binding.txtKirimUlang.setOnClickListener{
            showDialog()
        }
    }

    fun kirim(){
        // This local dialog shadows the dialog field, so the callback below dismisses the loading
        // dialog and leaves any resend dialog untouched.
        val dialog = Constan.showLoadingDialog(this,"Mengirim data...")
        dialog.show()
        val ai= MyRetrofitClient.client.create(AktivasiInterface::class.java)
        bodyCall = ai.aktivasi(binding.txtKode.text.toString())
        bodyCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody?>{
            override fun onResult(call: Call<ResponseBody?>?, t: Throwable?, response: Response<ResponseBody?>?) {
                // A call cancelled in onDestroy still reaches this callback; the check keeps it
                // from touching a destroyed activity.
                if(!call!!.isCanceled){
                    dialog.dismiss()
                    if(response != null){
                        if(response.isSuccessful){
                            // The reply is parsed as JSON; its boolean status picks between the
                            // success alert and the server's own message.
                            val json = JSONObject(response.body()?.string())
                            if(json.getBoolean("status")){
                                Constan.showAlert(this@AktivasiActivity,"Informasi","Berhasil aktivasi akun"){
                                    // The registration screen behind this one is closed as well,
                                    // then this activity finishes once the alert is dismissed.
                                    if(DaftarActivity.instance != null){
                                        DaftarActivity.instance!!.finish()
                                    }
                                    this@AktivasiActivity.finish()
                                }
                            } else {
                                Constan.showAlert(this@AktivasiActivity,"Peringatan", json.getString("message")){
                                }
                            }
                        } else {
                            Constan.showAlert(this@AktivasiActivity,"Aktivasi Gagal!", "Coba beberapa saat lagi."){
                            }
                        }
                    }
                    // A failure throwable is checked on its own, apart from the response branch
                    // above.
                    if(t != null){
                        Constan.showToast(this@AktivasiActivity,"Tidak dapat memuat data. Coba lagi")
                        Log.d(TAG,"OnFailure : ${t.message}",t)
                    }
                }
            }

        }))

    }
    fun showDialog(){
        dialog = Dialog(this)
        val dialogBinding = DataBindingUtil.inflate<DialogUlangBinding>(LayoutInflater.from(this),R.layout.dialog_ulang,null,false)
        dialog.setContentView(dialogBinding.root)
        // Stretches the dialog to full width and clears the window background so the layout's own
        // shape shows.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        val v = dialog.window!!.decorView
        v.setBackgroundResource(android.R.color.transparent)
        dialogBinding.btnKirim.setOnClickListener{
            // NIK is checked before Whatsapp; the request is sent only when both pass.
            if(Constan.getFormValidation(dialogBinding.txtNik,"NIK")){
                if(Constan.getFormValidation(dialogBinding.txtWa,"Whatsapp")){
                    kirimulang(dialogBinding.txtNik.text.toString(), dialogBinding.txtWa.text.toString())
                }
            }
        }
        dialog.show()
    }
    fun kirimulang(nik : String,wa : String){

        // The literal "ulang" is passed to AktivasiInterface.ulang together with the NIK and
        // Whatsapp number.
        ulangCall = MyRetrofitClient.client.create(AktivasiInterface::class.java)
            .ulang("ulang",nik,wa)
        ulangCall.enqueue(CallbackWrapper(object : CallbackWrapper.Wrapper<ResponseBody?>{
            override fun onResult(
                call: Call<ResponseBody?>?,
                t: Throwable?,
                response: Response<ResponseBody?>?
            ) {
                if(!call!!.isCanceled){
                    // Closes the resend dialog before the result is shown as a separate alert.
                    dialog.dismiss()
                    if(response != null){
                        if(response.isSuccessful){
                            val json = JSONObject(response.body()?.string())
                            if(json.getBoolean("status")){
                                Constan.showAlert(this@AktivasiActivity,"Berhasil Kirim Ulang","Pastikan Password sudah dicatat / disimpan. Tunggu Kode Aktivasi dari Whatsapp"){
                                }
                            } else {
                                Constan.showAlert(this@AktivasiActivity,"Peringatan", json.getString("message")){
                                }
                            }
                        } else {
                            Constan.showAlert(this@AktivasiActivity,"Aktivasi Gagal!", "Coba beberapa saat lagi."){
                            }
                        }
                    }
                    if(t != null){
                        Constan.showToast(this@AktivasiActivity,"Tidak dapat memuat data. Coba lagi")
                        Log.d(TAG,"OnFailure : ${t.message}",t)
                    }
                }
            }

        }))
    }

    /**
     * Cancels any pending request before teardown; the isInitialized checks are needed because
     * each call field stays unset until its button is first used.
     */
    override fun onDestroy() {
        if (::bodyCall.isInitialized) bodyCall.cancel()
        if (::ulangCall.isInitialized) ulangCall.cancel()
        super.onDestroy()
    }
}

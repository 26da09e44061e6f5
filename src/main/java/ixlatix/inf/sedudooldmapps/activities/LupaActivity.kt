/*
 * Sends a forgotten-password request for the NIK the user typed in, then reports the server's
 * answer. A tap on btnKirim validates the field. lupaPass then shows a loading dialog and enqueues
 * the request. The callback closes the dialog and shows either an alert or a toast. onDestroy
 * cancels the pending call and dismisses the dialog, so a late answer does no UI work.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.databinding.ActivityLupaBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface

import android.app.Dialog
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

class LupaActivity : AppCompatActivity() {

    private var dialog: Dialog? = null
    private var bodyCall: Call<ResponseBody>? = null
    val TAG =this.javaClass.simpleName

    private lateinit var binding : ActivityLupaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLupaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnKirim.setOnClickListener{
            // Only a field that passes Constan.getFormValidation, labelled "NIK", leads to a
            // request.
            if(Constan.getFormValidation(binding.txtNik,"NIK")){
                lupaPass(binding.txtNik.text.toString())
            }
        }
    }

    private fun lupaPass(nik:String){
        // The dialog is kept in a field so both the callback and onDestroy can dismiss it.
        dialog = Constan.showLoadingDialog(this,"Mengirim permohonan...")
        dialog?.show()
        bodyCall =MyRetrofitClient.client.create(PendudukInterface::class.java).lupaPassword("lupa",nik)
        bodyCall?.enqueue(CallbackWrapper(object :CallbackWrapper.Wrapper<ResponseBody>{
            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                // Once onDestroy has canceled the call, this branch is skipped and no alert is
                // shown on a finished activity.
                if(!call!!.isCanceled){
                    dialog?.dismiss()
                    if(response!=null){
                        // A 2xx answer counts as accepted. Every other status code is reported as
                        // the NIK not being registered. Both alerts finish the activity through
                        // their callback.
                        if (response.isSuccessful){
                            Constan.showAlert(this@LupaActivity,"Informasi","Data Permohonan Lupa Password dikirim, tunggu pesan di Whatsapp Anda.",{
                                finish()
                            })
                        }else{
                            Constan.showAlert(this@LupaActivity,"Peringatan","Mohon Registrasi Penduduk terlebih dahulu..",{
                                finish()
                            })
                        }
                    }
                    // On a transport failure the screen stays open, so the user can send again.
                    if (t!=null){
                        Log.d(TAG, "On Failure : ${t.message}",t)
                        Constan.showToast(this@LupaActivity,"Tidak dapat memuat data. Coba lagi!")
                    }
                }
            }


        }))

    }

    override fun onDestroy() {
        bodyCall?.cancel()
        dialog?.dismiss()
        super.onDestroy()
    }
}

/*
 * Logs a user in by sending the entered NIK and password plus the "kodesurat" extra through a
 * Retrofit call, and on success stores the returned Penduduk through LoginPreff. onClick runs
 * getLogin only after both fields pass validation. getLogin shows a loading dialog and enqueues
 * the call. Its callback closes the dialog and then either saves the user, closes other screens
 * and opens MainActivity, or shows an error toast. bodyCall and dialog are kept as fields so
 * onDestroy can cancel a pending request and close the dialog.
 */
package ixlatix.inf.sedudooldmapps.activities

import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.ActivityLoginBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import ixlatix.inf.sedudooldmapps.models.Penduduk

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.ixlatix.lijo.client.models.MyResponse

import retrofit2.Call
import retrofit2.Response

class LoginActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var dialog: Dialog
    /**
     * Reassigned on each login attempt; kept so onDestroy can cancel it.
     */
    lateinit var bodyCall: Call<MyResponse<Penduduk>>
    private lateinit var kodesurat: String
    private lateinit var loginPreff: LoginPreff
    private val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityLoginBinding.inflate(layoutInflater)
        binding.btnLogin.setOnClickListener(this)
        binding.txtLupaPass.setOnClickListener(this)
        binding.txtDaftar.setOnClickListener(this)
        setContentView(binding.root)
        binding.togglePassword.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.txtPassword.transformationMethod = null
            } else {
                binding.txtPassword.transformationMethod = PasswordTransformationMethod()
            }
        }

        // Sent to the server and forwarded to MainActivity; defaults to "" when the extra is
        // missing.
        kodesurat = intent.getStringExtra("kodesurat") ?: ""
    }

    private fun getLogin(){
        // A new dialog is created on every attempt, replacing the previous reference.
        dialog=Constan.showLoadingDialog(this@LoginActivity,"Mohon Tunggu...")
        dialog.show()

        loginPreff= LoginPreff(this)

        val pi=MyRetrofitClient.client.create(PendudukInterface::class.java)
        bodyCall=pi.getPerson(binding.txtUsername.text.toString(),
                binding.txtPassword.text.toString(),
                kodesurat)
        bodyCall.enqueue(CallbackWrapper(object :CallbackWrapper.Wrapper<MyResponse<Penduduk>>{
            override fun onResult(call: Call<MyResponse<Penduduk>>?, throwable: Throwable?, response: Response<MyResponse<Penduduk>>?) {
                dialog.dismiss()
                // Skips all UI work for a cancelled call, which is the case after onDestroy has
                // cancelled it.
                if (!call!!.isCanceled){
                    if (response != null){
                        // A non-2xx response shows "Gagal Login"; on success both the body and its
                        // data must be non-null.
                        if (response.isSuccessful){
                            val model=response.body()!!
                            val penduduk=model.data!!
                            loginPreff.save(penduduk)

                            Constan.showToast(this@LoginActivity,"Berhasil Login")

                            // Closes whichever of these screens has a live static instance, so
                            // MainActivity is left alone on top of the login flow.
                            SplashActivity.instance?.finish()
                            LayananActivity.instance?.finish()
                            SuratActivity.instance?.finish()
                            SyaratAwalActivity.instance?.finish()
                            startActivity(Intent(this@LoginActivity, MainActivity::class.java)
                                .putExtra("kodesurat",kodesurat))
                            finish()
                        }else{
                            Constan.showToast(this@LoginActivity,"Gagal Login")
                        }
                    }
                    // Checked separately from the response, so a failure with no response still
                    // shows the retry toast.
                    if (throwable != null) {
                        Log.d(TAG, "On Failure : ${throwable.message}", throwable)
                        Constan.showToast(this@LoginActivity, "Tidak dapat memuat data. Coba lagi!")
                    }
                }
            }
        }

        ))
    }

    override fun onClick(v: View?) {
        when(v){
            binding.btnLogin->{
                // The password is checked only after the NIK passes, and getLogin runs only when
                // both checks return true.
                if (Constan.getFormValidation(binding.txtUsername, "NIK tidak boleh kosong!")) {
                    if (Constan.getFormValidation(binding.txtPassword, "Password tidak boleh kosong!")) {
                        getLogin() } } }

            binding.txtLupaPass->{
                startActivity(Intent(this, LupaActivity::class.java))
            }

            binding.txtDaftar->{
                startActivity(Intent(this, DaftarActivity::class.java))
            }
        }
    }

    override fun onDestroy() {
        // Both fields are set only by getLogin, so they are guarded for the case where no login
        // was attempted.
        if (::bodyCall.isInitialized) bodyCall.cancel()
        if (::dialog.isInitialized) dialog.dismiss()
        super.onDestroy()
    }
}

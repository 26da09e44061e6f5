/*
 * Changes the user's password from a form with three fields. On a send tap, each field must pass
 * Constan.getFormValidation in turn. The old password must then equal the copy stored in
 * LoginPreff, and the new password must equal its confirmation. Only after all these checks does
 * simpanPassword send the request. On success the stored copy is replaced and the fields are
 * cleared, so the next change compares against the new value. Three toggles switch their fields
 * between masked and plain text.
 */
package ixlatix.inf.sedudooldmapps.fragments

import ixlatix.inf.sedudooldmapps.R
import ixlatix.inf.sedudooldmapps.config.Constan
import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.FragmentPasswordBinding
import ixlatix.inf.sedudooldmapps.helper.CallbackWrapper
import ixlatix.inf.sedudooldmapps.helper.MyFragment
import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient
import ixlatix.inf.sedudooldmapps.interfaces.PendudukInterface
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class PasswordFragment : MyFragment() {
    internal var loginPreff: LoginPreff? = null
    private var bodyCall: Call<ResponseBody>? = null
    /**
     * Assigned in onViewCreated and set to null in onDestroyView; the response callback uses ?. so
     * a late reply does not reach a destroyed view.
     */
    internal var binding: FragmentPasswordBinding? = null

    private val TITLE = "Profil"
    internal val TAG = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setTagFragment(TAG)
        super.setTitleFragment(TITLE)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Created before onViewCreated, so the send listener can read the stored password.
        loginPreff = LoginPreff(requireContext())

        return inflater.inflate(R.layout.fragment_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind wraps the view already inflated in onCreateView instead of inflating a second one.
        binding = FragmentPasswordBinding.bind(view)
        binding?.btnKirim!!.setOnClickListener { v ->
            if (Constan.getFormValidation(binding!!.txtPasswordLama, "Password lama")) {
                if (Constan.getFormValidation(binding!!.txtPasswordBaru, "Password baru")) {
                    if (Constan.getFormValidation(
                            binding!!.txtPasswordConfirm,
                            "Konfirmasi password baru"
                        )
                    ) {
                        val password = loginPreff?.getData("dddddddsdadasfdsafdsa")
                        // Compares against the locally stored copy, not the server. For example,
                        // stored "abc" and typed "abd" flags the old-password field and sends
                        // nothing.
                        if (password == binding!!.txtPasswordLama.text.toString()) {
                            // Exact, case-sensitive match; a mismatch puts the error and focus on
                            // the confirmation field.
                            if (binding!!.txtPasswordBaru.text.toString() == binding!!.txtPasswordConfirm.text.toString()) {
                                simpanPassword(binding!!.txtPasswordBaru.text.toString())
                            } else {
                                Constan.showToast(
                                    requireContext(),
                                    "Konfirmasi password tidak sesuai"
                                )
                                binding!!.txtPasswordConfirm.error =
                                    "Konfirmasi password tidak sesuai"
                                binding!!.txtPasswordConfirm.requestFocus()
                            }
                        } else {
                            Constan.showToast(requireContext(), "Pasword lama tidak sesuai")
                            binding!!.txtPasswordLama.error = "Pasword lama tidak sesuai"
                            binding!!.txtPasswordLama.requestFocus()
                        }
                    }
                }
            }
        }

        // Checked sets transformationMethod to null, which shows plain text; unchecked restores
        // masking. The next two toggles do the same for their own fields.
        binding!!.togglePasswordLama.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding!!.txtPasswordLama.transformationMethod = null
            } else {
                binding!!.txtPasswordLama.transformationMethod = PasswordTransformationMethod()
            }
        }

        binding!!.togglePasswordBaru.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding!!.txtPasswordBaru.transformationMethod = null
            } else {
                binding!!.txtPasswordBaru.transformationMethod = PasswordTransformationMethod()
            }
        }

        binding!!.togglePasswordConfirm.setOnCheckedChangeListener { compoundButton, isChecked ->
            if (isChecked) {
                binding!!.txtPasswordConfirm.transformationMethod = null
            } else {
                binding!!.txtPasswordConfirm.transformationMethod = PasswordTransformationMethod()
            }
        }

    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun simpanPassword(passBaru: String) {
        // The dialog blocks input while the request runs and is dismissed only inside the
        // callback.
        val dialog =
            Constan.showLoadingDialog(requireContext(), "Mohon tunggu sebentar...")
        dialog.show()

        val pi = MyRetrofitClient.client.create(PendudukInterface::class.java)
        // The arguments are a fixed first string, a value from LoginPreff that must be present for
        // the !! to pass, and the new password.
        bodyCall = pi.ubahPassword(
            "password",
            loginPreff?.getData("sadgasgafgxzcxzv")!!,
            passBaru
        )
        bodyCall?.enqueue(CallbackWrapper<ResponseBody>(object : CallbackWrapper.Wrapper<ResponseBody> {
            override fun onResult(
                call: Call<ResponseBody>?,
                t: Throwable?,
                response: Response<ResponseBody>?
            ) {
                // The same cancellation check as elsewhere; a cancelled call leaves the dialog
                // untouched.
                if (!call!!.isCanceled) {
                    dialog.dismiss()
                    if (response != null) {
                        if (response.isSuccessful) {
                            Constan.showToast(activity, "Password berhasil diubah.")
                            // The local copy is updated only on success, so a failed request keeps
                            // the old password valid for the next comparison.
                            loginPreff?.editData("dddddddsdadasfdsafdsa", passBaru)
                            binding?.txtPasswordLama?.setText("")
                            binding?.txtPasswordBaru?.setText("")
                            binding?.txtPasswordConfirm?.setText("")
                        } else {
                            Constan.showToast(
                                activity,
                                "Gagal merubah password, coba beberapa saat lagi."
                            )
                        }
                    }

                    // A transport failure gets its own toast, separate from the response branch.
                    if (t != null) {
                        Log.d(TAG, "On Failure : " + t.message, t)
                        Constan.showToast(activity, "Tidak dapat memuat data. Coba lagi!")
                    }
                }
            }
        }))
    }
}

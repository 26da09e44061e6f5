/*
 * Gathers stateless UI helpers that screens call directly, passing their own contexts and
 * callbacks: short messages and dialogs, a blank check for form fields, hiding the keyboard,
 * switching an EmptyStateRecyclerView between its states, and building the address of an uploaded
 * file from the Retrofit client's base URL. Nothing here keeps state between calls.
 */
package ixlatix.inf.sedudooldmapps.config

import ixlatix.inf.sedudooldmapps.helper.MyRetrofitClient

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.tylersuehr.esr.EmptyStateRecyclerView

object Constan {

    fun showToast(context: Context?, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Not cancelable, so the only way out is OK, which runs onOk.
     */
    fun showAlert(context: Context, title: String, message: String, onOk: (DialogInterface) -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("OK") { dialog, _ -> onOk(dialog) }
            .show()
    }

    fun showConfirm(
        context: Context, title: String, message: String,
        positive: String, onPositive: DialogInterface.OnClickListener,
        negative: String, onNegative: DialogInterface.OnClickListener,
        onCancel: DialogInterface.OnCancelListener
    ) {
        // Back or a tap outside runs onCancel, not onNegative; callers pass an empty lambda to do
        // nothing.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positive, onPositive)
            .setNegativeButton(negative, onNegative)
            .setOnCancelListener(onCancel)
            .show()
    }

    /** A progress dialog with the message, shown. */
    fun showLoadingDialog(context: Context, message: String): Dialog =
        AlertDialog.Builder(context).setMessage(message).show()

    /** False, with the field's error set, when the field is empty: a whole message as given, a field name as "<name> harus diisi". */
    fun getFormValidation(field: EditText, name: String): Boolean {
        // Trimming makes a field of only spaces count as empty.
        if (field.text.toString().trim().isEmpty()) {
            // For example, the hint "Nama" gives "Nama harus diisi", while a hint that already
            // ends with "!" or with "harus diisi" is used as the message unchanged.
            field.error = if (name.endsWith("!") || name.endsWith("harus diisi")) name else "$name harus diisi"
            field.requestFocus()
            return false
        }
        return true
    }

    fun hideKeyBoard(activity: Activity) {
        // With no focused view there is no window token to hide from, so nothing happens.
        val view = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun rvLoading(context: Context, rv: EmptyStateRecyclerView) {
        // The loading state shows a fixed message; the error state below also uses a fixed
        // message, while the empty state takes the caller's.
        rv.invokeState(EmptyStateRecyclerView.STATE_LOADING, "Memuat data...")
    }

    fun rvOk(rv: EmptyStateRecyclerView) {
        rv.invokeState(EmptyStateRecyclerView.STATE_OK, null)
    }

    fun rvEmpty(context: Context, rv: EmptyStateRecyclerView, message: String) {
        rv.invokeState(EmptyStateRecyclerView.STATE_EMPTY, message)
    }

    fun rvError(context: Context, rv: EmptyStateRecyclerView) {
        rv.invokeState(EmptyStateRecyclerView.STATE_ERROR, "Tidak dapat memuat data. Coba lagi!")
    }

    /** Where the server serves a resident's uploaded file. */
    fun urlGambar(kodeLokasi: String?, file: String?): String =
        MyRetrofitClient.BASE_URL + "uploads/" + kodeLokasi + "/" + file
}

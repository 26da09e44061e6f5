/*
 * Binds one requirement row of a RecyclerView, showing a numbered label, the requirement name and
 * a coloured status built from an HTML font tag. All three bind methods write to one
 * RowSyaratBinding created once per holder, so a recycled holder is fully rewritten on each call.
 * onBind and onBindSurat take the status from whether a file field is null or empty. onBindDetail
 * takes it from a flag and a verification field. Each method replaces the row's click listener, so
 * the listener passed to the latest bind is the one that fires.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowSyaratBinding
import ixlatix.inf.sedudooldmapps.models.Syarat
import ixlatix.inf.sedudooldmapps.models.SyaratSurat

import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SyaratHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Created once from itemView, so views are not looked up again on every bind.
     */
    private val binding = RowSyaratBinding.bind(itemView)

    fun onBind(position: Int, syarat: Syarat, onClickListener: View.OnClickListener){
        itemView.setOnClickListener(onClickListener)
        // position is shown as given with a trailing dot, so a caller passing a zero-based adapter
        // index makes the first row read "0.".
        binding.txtNo.text = "$position."
        binding.txtNamaSyarat.text = syarat.namaSyarat
        // Html.fromHtml with a flags argument exists only from API 24 (N), and older devices take
        // the one-argument form, so both branches must render the same markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A null file and an empty string both count as not uploaded and show red "Belum
            // Upload". Any other value, even a blank space, shows green "Sudah Upload".
            binding.txtStatus.text = if (syarat.file == null || syarat.file == "") Html.fromHtml("<font color='red'>Belum Upload</font>", Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml("<font color='green'>Sudah Upload</font>", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.txtStatus.text = if (syarat.file == null || syarat.file == "") Html.fromHtml("<font color='red'>Belum Upload</font>") else Html.fromHtml("<font color='green'>Sudah Upload</font>")
        }
    }

    /**
     * Status precedence: sudah=true wins over isVerif and shows green "Terverifikasi". Otherwise
     * isVerif "1" shows the same green text, "0" shows red "Ditolak", and null or any other value,
     * for example "2", shows amber "Belum Verifikasi".
     */
    fun onBindDetail(sudah: Boolean, position: Int, syarat: Syarat, onClickListener: View.OnClickListener){
        itemView.setOnClickListener(onClickListener)
        binding.txtNo.text = "$position."
        binding.txtNamaSyarat.text = syarat.namaSyarat
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtStatus.text = Html.fromHtml(
                if (sudah) {
                    "<font color='#159a0a'>Terverifikasi</font>"
                }
                else if (syarat.isVerif != null) {
                    if (syarat.isVerif == "1") {
                        "<font color='#159a0a'>Terverifikasi</font>"
                    }
                    else if (syarat.isVerif == "0") {
                        "<font color='#d10f0f'>Ditolak</font>"
                    }
                    else {
                        "<font color='#b96f19'>Belum Verifikasi</font>"
                    }
                }
                else {
                    "<font color='#b96f19'>Belum Verifikasi</font>"
                }, Html.FROM_HTML_MODE_COMPACT)
        } else {
            // Same cascade as the API 24 branch, so a changed label or colour must be edited in
            // both places.
            binding.txtStatus.text = Html.fromHtml(
                if (sudah) {
                    "<font color='#159a0a'>Terverifikasi</font>"
                }
                else if (syarat.isVerif != null) {
                    if (syarat.isVerif == "1") {
                        "<font color='#159a0a'>Terverifikasi</font>"
                    }
                    else if (syarat.isVerif == "0") {
                        "<font color='#d10f0f'>Ditolak</font>"
                    }
                    else {
                        "<font color='#b96f19'>Belum Verifikasi</font>"
                    }
                }
                else {
                    "<font color='#b96f19'>Belum Verifikasi</font>"
                }
            )
        }
    }

    /**
     * Same rules as onBind but reads urlFile from SyaratSurat, where null or empty means not
     * uploaded.
     */
    fun onBindSurat(position: Int, syarat: SyaratSurat, onClickListener: View.OnClickListener){
        itemView.setOnClickListener(onClickListener)
        binding.txtNo.text = "$position."
        binding.txtNamaSyarat.text = syarat.namaSyarat
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtStatus.text = if (syarat.urlFile == null || syarat.urlFile == "") Html.fromHtml("<font color='red'>Belum Upload</font>", Html.FROM_HTML_MODE_COMPACT) else Html.fromHtml("<font color='green'>Sudah Upload</font>", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.txtStatus.text = if (syarat.urlFile == null || syarat.urlFile == "") Html.fromHtml("<font color='red'>Belum Upload</font>") else Html.fromHtml("<font color='green'>Sudah Upload</font>")
        }
    }

}

/*
 * Binds one requirement row: a number with a trailing dot, the requirement name, a download label
 * and a form button. The label and the button each show or hide depending on whether their own
 * file field is non-null and non-empty.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowSyaratListBinding
import ixlatix.inf.sedudooldmapps.models.Syarat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SyaratAwalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding: RowSyaratListBinding = RowSyaratListBinding.bind(itemView)

    fun onBind(
        position: Int,
        syarat: Syarat,
        onClickListener: View.OnClickListener,
        onBlangkoListener: View.OnClickListener
    ) {

        // The position is shown as given, e.g. 3 becomes "3."; whether numbering starts at 0 or 1
        // is up to the caller.
        binding.txtNmr.text = "$position."

        binding.txtNamaSyarat.text = syarat.namaSyarat

        if (syarat.fileBlangko2 != null && syarat.fileBlangko2 != "") {
            binding.txtDownload.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the label's space in the layout so rows line up, while the button
            // below uses GONE and frees its space.
            binding.txtDownload.visibility = View.INVISIBLE
        }

        if (syarat.fileBlangko != null && syarat.fileBlangko != "") {
            binding.btnBangko.visibility = View.VISIBLE
        } else {
            binding.btnBangko.visibility = View.GONE
        }

        // The button listener is attached even when the button is hidden, so it takes effect
        // whenever a rebind shows it.
        binding.btnBangko.setOnClickListener(onBlangkoListener)
        itemView.setOnClickListener(onClickListener)
    }
}

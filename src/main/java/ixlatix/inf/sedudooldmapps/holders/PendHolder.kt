/*
 * Hands a Penduduk to the row's data binding through setItem, which sets the fields from the
 * layout's own expressions. It also makes the whole row clickable.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowPendudukBinding
import ixlatix.inf.sedudooldmapps.models.Penduduk

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class PendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: RowPendudukBinding = RowPendudukBinding.bind(itemView)

    fun onBind(pend: Penduduk, onClickListener: View.OnClickListener) {
        binding.setItem(pend)
        itemView.setOnClickListener(onClickListener)
    }

}

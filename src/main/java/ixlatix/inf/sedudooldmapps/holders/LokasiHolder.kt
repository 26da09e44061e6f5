/*
 * Shows one location name in a shared row layout. It shows either a Kecamatan or a Desa, each with
 * its own bind method, and the whole row receives the given click listener.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowListBinding
import ixlatix.inf.sedudooldmapps.models.Desa
import ixlatix.inf.sedudooldmapps.models.Kecamatan

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LokasiHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: RowListBinding

    init {
        binding = RowListBinding.bind(itemView)
    }

    fun onBindKec(kec: Kecamatan, onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
        binding.txtList.text = kec.namaKecamatan
    }

    fun onBindDesa(desa: Desa, onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
        binding.txtList.text = desa.namaDesa
    }
}

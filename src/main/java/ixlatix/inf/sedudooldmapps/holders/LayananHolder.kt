/*
 * Shows one text choice from SpinnerAdapter.MyClass in a list row and makes the whole row
 * clickable. The binding is made once per holder and reused across binds.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.adapters.SpinnerAdapter
import ixlatix.inf.sedudooldmapps.databinding.RowSpinnerBinding

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class LayananHolder(itemView:View): RecyclerView.ViewHolder(itemView) {
    var binding: RowSpinnerBinding
    init{
        binding= RowSpinnerBinding.bind(itemView)
    }

    fun onBind(myClass: SpinnerAdapter.MyClass, onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
        binding.textSpinner.text = myClass.value
    }
}

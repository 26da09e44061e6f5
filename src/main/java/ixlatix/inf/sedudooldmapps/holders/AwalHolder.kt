/*
 * Binds one service row from either of two item types through the same layout. Both methods load
 * an image into a 100 by 100 pixel size with Picasso, set the name text and attach the click
 * listener to the whole row.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowLayananBinding
import ixlatix.inf.sedudooldmapps.models.Awalan
import ixlatix.inf.sedudooldmapps.models.MstSurat

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

class AwalHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: RowLayananBinding = RowLayananBinding.bind(itemView)

    fun onBindAwalan(awal: Awalan, onClickListener: View.OnClickListener) {
        // resize scales the decoded bitmap to 100x100 regardless of its aspect ratio.
        Picasso.get().load(awal.url).resize(100, 100).into(binding.imgLayanan)

        binding.txtNamaLayanan.text = awal.namaLayanan

        itemView.setOnClickListener(onClickListener)
    }

    fun onBindSuratAwalan(surat: MstSurat, onClickListener: View.OnClickListener) {
        Picasso.get().load(surat.gambar).resize(100, 100).into(binding.imgLayanan)

        binding.txtNamaLayanan.text = surat.namaSurat

        itemView.setOnClickListener(onClickListener)
    }
}

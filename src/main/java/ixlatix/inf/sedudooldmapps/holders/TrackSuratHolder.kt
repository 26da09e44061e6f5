/*
 * Binds one TrackSurat progress row into a RowTrackingBinding, showing its confirm date and time,
 * the acting user's name, its note and an amber status label, then attaches the click listener.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.RowTrackingBinding
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.models.TrackSurat

import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import java.text.ParseException

class TrackSuratHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = RowTrackingBinding.bind(itemView)

    /**
     * Declares ParseException for Java callers. The date is parsed before any view is written, so
     * if parsing throws, the row keeps its earlier text.
     */
    @Throws(ParseException::class)
    fun onBind(track: TrackSurat, onClickListener: View.OnClickListener){
        val loginPreff = LoginPreff(itemView.context)
        val tgl = MyDateUtils.DateTimeFromDateMySql(track.tglConfirm)
        binding.txtTgl.text = MyDateUtils.INDONESIAN_DATE_TIME_FORMAT.format(tgl)
        // Falls back to the value LoginPreff stores under this key only when actualName is null.
        if (track.actualName != null) binding.txtNamaUser.text = track.actualName else binding.txtNamaUser.text = loginPreff.getData("nhjjbj5555")
        // The note is filled here, and its visibility is not touched, so it stays as the layout
        // defines it.
        binding.txtKeterangan.text = track.keterangan
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusProgress}</font>", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusProgress}</font>")
        }
        itemView.setOnClickListener(onClickListener)
    }

}

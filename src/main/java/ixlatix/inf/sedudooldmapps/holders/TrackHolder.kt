/*
 * Binds tracking-history rows for two record types, Tracking and TrackSurat, into a
 * RowTrackingBinding made once per holder. Each row gets a date parsed by MyDateUtils and
 * re-formatted with one of its Indonesian formats, a user name, a note and a coloured status.
 * onBind colours the status by matching statusPermohonan. onBindSurat always uses amber, hides the
 * note view and may read a fallback name from LoginPreff. Both methods set the click listener
 * last.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.config.LoginPreff
import ixlatix.inf.sedudooldmapps.databinding.RowTrackingBinding
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.models.TrackSurat
import ixlatix.inf.sedudooldmapps.models.Tracking

import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class TrackHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

    private val binding = RowTrackingBinding.bind(itemView)

    fun onBind(track: Tracking, onClickListener: View.OnClickListener){
        // Date only here, whereas onBindSurat parses and shows both date and time.
        val tgl = MyDateUtils.DateFromDateMySql(track.tanggal)
        binding.txtTgl.text = MyDateUtils.INDONESIAN_DATE_FORMAT.format(tgl)
        binding.txtNamaUser.text = track.userVerif
        binding.txtKeterangan.text = track.keterangan
        // statusPermohonan is matched exactly and case-sensitively: "MENUNGGU" is amber,
        // "DIPROSES" green, "DITOLAK" red and "SELESAI" blue. The label shown is always the raw
        // value itself, so "menunggu" falls through to the default branch.
        if (track.statusPermohonan == "MENUNGGU") {
            // Each status repeats the API 24 split for Html.fromHtml, so adding a status needs
            // both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusPermohonan}</font>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusPermohonan}</font>")
            }
        }
        else if (track.statusPermohonan == "DIPROSES") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtStatus.text = Html.fromHtml("<font color='#159a0a'>${track.statusPermohonan}</font>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.txtStatus.text = Html.fromHtml("<font color='#159a0a'>${track.statusPermohonan}</font>")
            }
        }
        else if (track.statusPermohonan == "DITOLAK") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtStatus.text = Html.fromHtml("<font color='#d10f0f'>${track.statusPermohonan}</font>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.txtStatus.text = Html.fromHtml("<font color='#d10f0f'>${track.statusPermohonan}</font>")
            }
        }
        else if (track.statusPermohonan == "SELESAI") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtStatus.text = Html.fromHtml("<font color='#222AA1'>${track.statusPermohonan}</font>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.txtStatus.text = Html.fromHtml("<font color='#222AA1'>${track.statusPermohonan}</font>")
            }
        }
        else {
            // Any unmatched value, including null rendered into the string, gets the same amber as
            // "MENUNGGU".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusPermohonan}</font>", Html.FROM_HTML_MODE_COMPACT)
            } else {
                binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusPermohonan}</font>")
            }
        }
        // Setting the listener replaces the one left by the row's previous bind.
        itemView.setOnClickListener(onClickListener)
    }

    fun onBindSurat(track: TrackSurat, onClickListener: View.OnClickListener){
        // A new LoginPreff is built from the item's context on every bind, but it is only read
        // when actualName is null.
        val loginPreff = LoginPreff(itemView.context)
        val tgl = MyDateUtils.DateTimeFromDateMySql(track.tglConfirm)
        binding.txtTgl.text = MyDateUtils.INDONESIAN_DATE_TIME_FORMAT.format(tgl)
        // Only a null actualName falls back to the value LoginPreff stores under key "nhjjbj5555",
        // so an empty actualName is shown as is.
        if (track.actualName != null) binding.txtNamaUser.text = track.actualName else binding.txtNamaUser.text = loginPreff.getData("nhjjbj5555")
        // On this path the note view is removed from layout rather than filled.
        binding.txtKeterangan.visibility = View.GONE
        // Every progress value is shown in amber, with no value-based colouring as in onBind.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusProgress}</font>", Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.txtStatus.text = Html.fromHtml("<font color='#b96f19'>${track.statusProgress}</font>")
        }
        itemView.setOnClickListener(onClickListener)
    }

}

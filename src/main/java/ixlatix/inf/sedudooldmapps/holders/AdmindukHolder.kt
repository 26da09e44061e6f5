/*
 * Fills one submission row from an Adminduk: the send date in Indonesian format, the letter name,
 * the request code and a colored status. The status text is wrapped in an HTML font tag whose
 * color depends on which of four known values it matches. Any other value is shown as is in the
 * same orange as MENUNGGU.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowAdmindukBinding
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.models.Adminduk

import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AdmindukHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: RowAdmindukBinding = RowAdmindukBinding.bind(itemView)

    fun onBind(admin: Adminduk, onClickListener: View.OnClickListener) {
        // The stored date string is parsed by MyDateUtils and then formatted with its Indonesian
        // date format.
        val tgl =
            MyDateUtils.DateFromDateMySql(admin.tanggalKirim)
        binding.txtTgl.text = MyDateUtils.INDONESIAN_DATE_FORMAT.format(tgl)
        binding.txtNamaLayanan.text = admin.namaSurat
        binding.txtNomor.text = "Pengajuan : " + admin.kodePermohonan
        // Matching is exact and case-sensitive, so a value such as "menunggu" falls through to the
        // last branch.
        if (admin.status.equals("MENUNGGU")) {
            // The two-argument fromHtml exists only from API 24 (N); older devices use the
            // one-argument overload, which renders the same font color.
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#b96f19'>" + admin.status + "</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#b96f19'>" + admin.status + "</font>")
        } else if (admin.status.equals("DIPROSES")) {
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#159a0a'>" + admin.status + "</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#159a0a'>" + admin.status + "</font>")
        } else if (admin.status.equals("DITOLAK")) {
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#d10f0f'>" + admin.status + "</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#d10f0f'>" + admin.status + "</font>")
        } else if (admin.status.equals("SELESAI")) {
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#222AA1'>" + admin.status + "</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#222AA1'>" + admin.status + "</font>")
        } else {
            // Unknown statuses reuse the MENUNGGU orange but show their own text.
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#b96f19'>" + admin.status + "</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#b96f19'>" + admin.status + "</font>")
        }
        // The listener is reset on every bind because RecyclerView reuses holders for other rows.
        itemView.setOnClickListener(onClickListener)
    }

}

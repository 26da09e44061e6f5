/*
 * Fills one letter-request row from a Surat: request and estimated finish dates, the description,
 * the request number and a status label. English status codes are turned into Indonesian labels,
 * each in its own HTML font color. The details line with the result date and letter number appears
 * only for REJECTED and DONE. Any other status is shown raw in orange.
 */
package ixlatix.inf.sedudooldmapps.holders

import ixlatix.inf.sedudooldmapps.databinding.RowSuratBinding
import ixlatix.inf.sedudooldmapps.helper.MyDateUtils
import ixlatix.inf.sedudooldmapps.models.Surat

import android.os.Build
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SuratHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding: RowSuratBinding = RowSuratBinding.bind(itemView)

    fun onBind(surat: Surat, onClickListener: View.OnClickListener) {
        // Both dates are parsed from their stored strings before formatting; the result date in
        // tanggal is parsed only in the branches that show it.
        val tgl =
            MyDateUtils.DateFromDateMySql(surat.tglPermohonan)
        val tglsampai = MyDateUtils.DateFromDateMySql(surat.prediksiTglSelesai)
        // Labels are black and values teal, e.g. "Tgl Pengajuan : <date>, Estimasi Selesai :
        // <date>" on one line; the API 24 check only selects the fromHtml overload.
        binding.txtTgl.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                "<font color='#000000'>Tgl Pengajuan : </font><font color='#087a81'>" + MyDateUtils.INDONESIAN_DATE_FORMAT.format(
                    tgl
                ) + "</font><font color='#000000'>, Estimasi Selesai : </font><font color='#087a81'>" + MyDateUtils.INDONESIAN_DATE_FORMAT.format(
                    tglsampai
                ) + "</font>",  /* flags = */
                Html.FROM_HTML_MODE_COMPACT
            ) else Html.fromHtml(
                "<font color='#000000'>Tgl Pengajuan : </font><font color='#087a81'>" + MyDateUtils.INDONESIAN_DATE_FORMAT.format(
                    tgl
                ) + "</font><font color='#000000'>, Estimasi Selesai : </font><font color='#087a81'>" + MyDateUtils.INDONESIAN_DATE_FORMAT.format(
                    tglsampai
                ) + "</font>"
            )
        binding.txtNamaLayanan.text = surat.keterangan
        binding.txtNomor.text = "Pengajuan : " + surat.noTrMohon
        // The details line is hidden before the status branches because a reused holder may still
        // have it visible from an earlier REJECTED or DONE row.
        binding.txtKeterangan.visibility = View.GONE
        // Matching is exact, so "ON PROGRESS" shows as green DIPROSES but "on progress" reaches
        // the last branch and is shown raw.
        if (surat.statusPermohonan.equals("WAITING")) {
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#b96f19'>MENUNGGU</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#b96f19'>MENUNGGU</font>")
        } else if (surat.statusPermohonan.equals("ON PROGRESS")) {
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#159a0a'>DIPROSES</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#159a0a'>DIPROSES</font>")
        } else if (surat.statusPermohonan.equals("REJECTED")) {
            binding.txtKeterangan.visibility = View.VISIBLE
            val tanggal = MyDateUtils.DateFromDateMySql(surat.tanggal)
            // A null noManualSurat shows as "-", while an empty string shows nothing after the
            // label.
            binding.txtKeterangan.text = ("Pada : " + MyDateUtils.INDONESIAN_DATE_FORMAT.format(tanggal)
                    ) + "\nNo Surat : " + (if (surat.noManualSurat != null) surat.noManualSurat else "-")
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#d10f0f'>DITOLAK</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#d10f0f'>DITOLAK</font>")
        } else if (surat.statusPermohonan.equals("DONE")) {
            binding.txtKeterangan.visibility = View.VISIBLE
            val tanggal = MyDateUtils.DateFromDateMySql(surat.tanggal)
            binding.txtKeterangan.text = ("Pada : " + MyDateUtils.INDONESIAN_DATE_FORMAT.format(tanggal)
                    ) + "\nNo Surat : " + (if (surat.noManualSurat != null) surat.noManualSurat else "-")
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#222AA1'>SELESAI</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#222AA1'>SELESAI</font>")
        } else {
            // Unmatched codes appear untranslated in the waiting color.
            binding.txtStatus.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    "<font color='#b96f19'>" + surat.statusPermohonan + "</font>",  /* flags = */
                    Html.FROM_HTML_MODE_COMPACT
                ) else Html.fromHtml("<font color='#b96f19'>" + surat.statusPermohonan + "</font>")
        }
        itemView.setOnClickListener(onClickListener)
    }
}

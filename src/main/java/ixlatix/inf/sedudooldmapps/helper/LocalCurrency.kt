/*
 * Formats numeric strings as Rupiah amounts and reformats ISO dates for display. Both currency
 * methods follow the same steps: treat empty or "null" text as zero, parse it to a double and
 * truncate it to Int. They then format it with a Japanese-yen currency pattern whose symbols are
 * swapped for a Rupiah prefix and dot grouping, and append ",-".
 */
package ixlatix.inf.sedudooldmapps.helper

import android.text.TextUtils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object LocalCurrency {

    fun setRupiah(TEXT: String): String? {
        var angka = if (TextUtils.isEmpty(TEXT)) "0" else TEXT

        if (angka.toLowerCase() == "null") {
            angka = "0"
        }
        var angkaawal: Double = 0.0
        try {
            angkaawal = java.lang.Double.parseDouble(angka)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        // toInt drops the fraction and saturates, so "1500.9" becomes 1500 and values past
        // Int.MAX_VALUE clamp to it.
        val rounded = angkaawal.toInt()

        var hasil: String? = null
        try {
            val formatter = NumberFormat.getCurrencyInstance(Locale.JAPAN) as DecimalFormat
            val formatRp = DecimalFormatSymbols()
            formatRp.currencySymbol = "Rp. "
            formatRp.groupingSeparator = '.'

            formatter.decimalFormatSymbols = formatRp
            // "1500000" yields "Rp. 1.500.000,-". The result stays null only if building the
            // formatter throws.
            hasil = formatter.format(rounded) + ",-"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return hasil
    }

    fun setRupiahTanpaRp(TEXT: String): String? {
        var angka = if (TextUtils.isEmpty(TEXT)) "0" else TEXT

        if (angka.toLowerCase() == "null") {
            angka = "0"
        }
        var angkaawal: Double = 0.0
        try {
            angkaawal = java.lang.Double.parseDouble(angka)
        } catch (nfe: NumberFormatException) {
            nfe.printStackTrace()
        }

        val rounded = angkaawal.toInt()

        var hasil: String? = null
        try {
            val formatter = NumberFormat.getCurrencyInstance(Locale.JAPAN) as DecimalFormat
            val formatRp = DecimalFormatSymbols()
            // Same as setRupiah without the prefix, so "1500" gives "1.500,-".
            formatRp.currencySymbol = ""
            formatRp.groupingSeparator = '.'

            formatter.decimalFormatSymbols = formatRp
            hasil = formatter.format(rounded) + ",-"
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return hasil
    }

    /**
     * Turns "2020-03-05" into "05 Mar 2020" under an English default locale. Text that does not
     * parse is returned unchanged.
     */
    fun convertTanggal(tanggal: String): String {
        try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormat.parse(tanggal)
            return MyDateUtils.INDONESIAN_DATE_FORMAT.format(date!!)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return tanggal
    }
}

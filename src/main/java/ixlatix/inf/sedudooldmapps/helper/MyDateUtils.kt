/*
 * Holds shared SimpleDateFormat instances and helpers that convert between Date and the
 * "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss" strings. Each formatter is created once with the default
 * locale when the object is first used, and every caller reuses it, LocalCurrency included.
 */
package ixlatix.inf.sedudooldmapps.helper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MyDateUtils {

    val DATE_MONTH_FORMAT = SimpleDateFormat("dd MMM", Locale.getDefault())

    val HOUR_MINUTE_FORMAT = SimpleDateFormat("HH.mm", Locale.getDefault())
    val INDONESIAN_DATE_TIME_FORMAT = SimpleDateFormat("HH:mm dd/MMM/yyyy", Locale.getDefault())
    val INDONESIAN_DATE_FORMAT = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())

    val INDONESIAN_TIME_FORMAT = SimpleDateFormat("HH:mm", Locale.getDefault())

    val SIMPLE_DATE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val SIMPLE_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    val SIMPLE_TIME_SECOND_FORMAT = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val SIMPLE_TIME_FORMAT = SimpleDateFormat("HH.mm", Locale.getDefault())

    // convert dari string ke tipe date format yyyy-MM-dd HH:mm:ss
    @Throws(ParseException::class)
    fun DateTimeFromDateMySql(source: String?): Date? {
        // A null source throws NullPointerException, and text that does not match the pattern
        // throws ParseException.
        return SIMPLE_DATE_TIME_FORMAT.parse(source!!)
    }

    // convert dari string ke tipe date format yyyy-MM-dd
    @Throws(ParseException::class)
    fun DateFromDateMySql(source: String?): Date? {
        // Parsing stops at the end of the pattern, so "2020-03-05 10:00:00" gives midnight of that
        // date.
        return SIMPLE_DATE_FORMAT.parse(source!!)
    }

    fun DateTimeToString(date: Date): String {
        return SIMPLE_DATE_TIME_FORMAT.format(date)
    }

    fun DateToString(date: Date): String {
        return SIMPLE_DATE_FORMAT.format(date)
    }
}

/*
 * Holds one Joda DateTime, built from a java.util.Date or parsed from a string, and renders it
 * back as text or as a date-only Date. The companion supplies shared, reassignable formatters.
 */
package ixlatix.inf.sedudooldmapps.helper

import java.util.Date

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateFunction {
    var dateTime: DateTime? = null
        private set

    constructor(date: Date) {
        this.dateTime = DateTime(date)
    }

    constructor(strDate: String?, dateTimeFormatter: DateTimeFormatter) {
        // parseDateTime throws IllegalArgumentException when strDate does not match the formatter,
        // so no object is built from bad input.
        this.dateTime = dateTimeFormatter.parseDateTime(strDate)
    }

    fun getLocalDate(): LocalDate {
        return dateTime!!.toLocalDate()
    }

    fun toPattern(pattern: String?): String {
        return dateTime!!.toString(create_formatter(pattern!!))
    }

    fun format(dateTimeFormatter: DateTimeFormatter): String {
        return dateTime!!.toString(dateTimeFormatter)
    }


    fun setDate(date: Date) {
        dateTime = DateTime(date)
    }


    /**
     * Drops the time of day: the result is midnight of the same local date in the default time
     * zone.
     */
    fun format(): Date {
        return dateTime!!.toLocalDate().toDate()
    }

    companion object {
        val SAMA = 0
        val LEWAT = 1
        val BELUM = -1

        var DEFAULT_DATETIME = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
        var DEFAULT_DATE = DateTimeFormat.forPattern("yyyy-MM-dd")
        var DEFAULT_TIME = DateTimeFormat.forPattern("HH:mm:ss")

        fun create_formatter(patern: String): DateTimeFormatter {
            return DateTimeFormat.forPattern(patern)
        }
    }
}

/*
 * Declares date formatting by time-zone index, plus two shorthand extensions built only on
 * convertDate and formatNow.
 */
package app.scope

import java.util.HashMap

interface DateFormatting {
    fun formatNow(timeZoneIndex: Int, toPattern: String): String
    fun formatMillis(toPattern: String, timeZoneIndex: Int, currentTimeMs: Long): String
    fun convertDate(
        fromTimeZoneIndex: Int,
        toTimeZoneIndex: Int,
        currentDate: String,
        currentFormat: String,
        toPattern: String
    ): String

    fun formatWithParams(toPattern: String, params: HashMap<*, *>?): String
    fun formatTimestamp(toPattern: String, timestamp: Long): String
    fun formatDefault(): String

    object DateFormattingDefaults {
        fun DateFormatting.formatDefaultDate(date: String): String {
            // Reads text in the pattern formatDefault produces, as zone 1 time, and keeps only the
            // date in zone 0. An empty input gives an empty string.
            return this.convertDate(1, 0, date, "dd/MM/yyyy HH:mm:ss", "dd/MM/yyyy")
        }

        fun DateFormatting.formatToday(): String {
            // Gives the current date in zone 0, without the time.
            return this.formatNow(0, "dd/MM/yyyy")
        }
    }
}

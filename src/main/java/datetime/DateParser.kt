package datetime

/**
 * Provides a way to parse dates.
 */
interface DateParser {

    /**
     * Returns the timestamp of current date/time.
     */
    fun currentTimeMillis(): Long

    /**
     * Tries to parse a date using the default format dd/MM/yyyy HH:mm:ss with the [date] string.
     */
    fun parseDefaultDate(date: String): Long

    /**
     * Parses string to time based on pattern.
     */
    fun parseDate(offsetId: Int, time: String, format: String): Long

    /**
     * Builds a map of [fields] associated with their values based on [time].
     */
    fun buildFieldMap(time: Long, timezoneId: Int, fields: List<Number>): HashMap<Number, Int>
}

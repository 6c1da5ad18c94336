/*
 * Implements DateParser on top of one SimpleDateFormat shared by every call, whose time zone and
 * pattern are reset before each parse. Integer ids are looked up in the injected time-zone map,
 * and calendars come from CalendarSource. parseDefaultDate parses through parseDate in zone id 1,
 * then builds a calendar at that instant in zone id 0. buildFieldMap reads calendar fields after
 * DateFieldMapper turns each requested number into a field constant.
 */
package datetime

import calendar.CalendarSource
import app.datetime.DateFieldMapper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateParserImpl @Inject constructor(
    private val timeProvider: CalendarSource,
    private val timeZones: @JvmSuppressWildcards Map<Int, TimeZone>,
    private val dateTimeFieldMapper: DateFieldMapper,
) : DateParser {

    /**
     * Mutable state shared by all parses; its initial pattern is replaced by applyPattern on every
     * parseDate call.
     */
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    override fun currentTimeMillis(): Long =
        CalendarSource.CalendarDefaults.defaultCalendar(timeProvider).timeInMillis

    override fun parseDefaultDate(date: String): Long {
        val longDate = parseDate(1, date, "dd/MM/yyyy HH:mm:ss")
        val timeZone = timeZones.getValue(0)
        val calendar = timeProvider.calendarAt(longDate, timeZone)

        return calendar.timeInMillis
    }

    // One parse at a time: the app's io threads share this parser, and a SimpleDateFormat parsing for two threads
    // at once fails (NumberFormatException) or gives a wrong date.
    @Synchronized
    override fun parseDate(offsetId: Int, time: String, format: String): Long {
        // An empty string returns 0 without touching the formatter; a non-empty string that does
        // not match throws ParseException from parse.
        if (time.isNotEmpty()) {
            // getValue throws NoSuchElementException when offsetId is not a key of the map.
            dateFormat.timeZone = timeZones.getValue(offsetId)
            dateFormat.applyPattern(format)
            return dateFormat.parse(time)?.time ?: 0
        }

        return 0
    }

    override fun buildFieldMap(
        time: Long,
        timezoneId: Int,
        fields: List<Number>,
    ): HashMap<Number, Int> {
        val timeZone = timeZones.getValue(timezoneId)
        val calendar = timeProvider.calendarAt(time, timeZone)
        val fieldMap = HashMap<Number, Int>()

        // Keys keep the caller's original Number, while its Int value selects the calendar field.
        fields.forEach { dateField ->
            val field = dateTimeFieldMapper.map(dateField.toInt())

            fieldMap[dateField] = calendar.get(field)
        }

        return fieldMap
    }
}

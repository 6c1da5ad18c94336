/*
 * Creates java.util.Calendar instances, with calendarFor as the single place where a Calendar for
 * a time zone is made. The other methods start from it and then set either epoch millis or
 * individual fields.
 */
package calendar

import app.datetime.DateFieldMapper
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject

class CalendarProvider @Inject constructor(
    private val mapper: DateFieldMapper,
    private val timeZones: @JvmSuppressWildcards Map<Int, TimeZone>
) :
    CalendarSource {

    override fun calendarWithFields(fields: HashMap<Int, Int>, tz: TimeZone): Calendar {
        val calendar = calendarFor(tz)
        // Each key is translated by DateFieldMapper into a Calendar field constant before being
        // set; fields are applied in HashMap iteration order.
        fields.forEach { (field, value) ->
            calendar[mapper.map(field)] = value
        }
        return calendar
    }

    /**
     * Reads the zone stored under key 0 and throws NoSuchElementException if that key is absent;
     * the zone does not change the millis value.
     */
    override fun currentTimeMillis() = calendarFor(timeZones.getValue(0)).timeInMillis

    override fun calendarAt(millis: Long, tz: TimeZone) = calendarFor(tz).apply {
        timeInMillis = millis
    }

    override fun calendarFor(tz: TimeZone) = Calendar.getInstance(tz)
}

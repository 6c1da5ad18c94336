/*
 * Declares how calendars are obtained for a zone, from epoch millis or from a field map;
 * defaultCalendar builds one for the JVM default zone through any implementation's calendarFor.
 */
package calendar

import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

interface CalendarSource {

    fun calendarWithFields(fields: HashMap<Int, Int>, tz: TimeZone): Calendar

    fun currentTimeMillis(): Long

    fun calendarAt(millis: Long, tz: TimeZone): Calendar

    fun calendarFor(tz: TimeZone): Calendar

    object CalendarDefaults {

        fun defaultCalendar(source: CalendarSource): Calendar = source.calendarFor(TimeZone.getDefault())
    }
}

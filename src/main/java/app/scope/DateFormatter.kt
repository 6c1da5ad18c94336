/*
 * Formats and converts dates with SimpleDateFormat, picking time zones by integer index from an
 * injected map and the locale from a stored language preference. Each method builds a fresh
 * formatter through createDateFormat, sets the zone and then the pattern, and formats an instant
 * that either comes from CalendarSource or is passed in by the caller. An index missing from the
 * map makes getValue throw NoSuchElementException.
 */
package app.scope

import app.platform.StringProvider
import app.storage.KeyValueStorage
import calendar.CalendarSource
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class DateFormatter @Inject constructor(
    private val timeProvider: CalendarSource,
    private val timeZones: Map<Int, TimeZone>,
    private val preferences: KeyValueStorage,
    private val stringRepository: StringProvider
) : DateFormatting {

    override fun formatNow(timeZoneIndex: Int, toPattern: String): String {
        val timeZone = timeZones.getValue(timeZoneIndex)

        return with(createDateFormat()) {
            this.timeZone = timeZone
            applyPattern(toPattern)
            format(CalendarSource.CalendarDefaults.defaultCalendar(timeProvider).timeInMillis)
        }
    }

    override fun formatMillis(
        toPattern: String,
        timeZoneIndex: Int,
        currentTimeMs: Long
    ): String {
        val timeZone = timeZones.getValue(timeZoneIndex)

        return with(createDateFormat()) {
            this.timeZone = timeZone
            applyPattern(toPattern)
            val calendar = timeProvider.calendarAt(currentTimeMs, timeZone)
            format(calendar.timeInMillis)
        }
    }

    override fun convertDate(
        fromTimeZoneIndex: Int,
        toTimeZoneIndex: Int,
        currentDate: String,
        currentFormat: String,
        toPattern: String
    ): String {
        // An empty input returns an empty string before any map lookup or parsing, so missing zone
        // indices are not noticed in that case.
        if (currentDate.isEmpty()) return ""

        return with(createDateFormat()) {
            timeZone = timeZones.getValue(fromTimeZoneIndex)
            applyPattern(currentFormat)

            // The parse must run while the source zone and format are set. Only after it do the
            // pattern and zone switch, so the same instant is shown as wall-clock time in the
            // target zone. Text that does not match currentFormat makes parse throw
            // ParseException.
            val parsed = parse(currentDate)

            applyPattern(toPattern)
            timeZone = timeZones.getValue(toTimeZoneIndex)

            parsed?.time?.let { format(it) } ?: ""
        }
    }

    override fun formatWithParams(toPattern: String, params: HashMap<*, *>?): String {
        val timeZone = timeZones.getValue(0)

        return with(createDateFormat()) {
            this.timeZone = timeZone
            applyPattern(toPattern)
            // params is treated as a map from field to value without checking its entries. A null
            // map becomes an empty one.
            @Suppress("UNCHECKED_CAST")
            val calendar = timeProvider.calendarWithFields(params as HashMap<Int, Int>? ?: HashMap(), timeZone)
            format(calendar.timeInMillis)
        }
    }

    override fun formatTimestamp(toPattern: String, timestamp: Long): String {
        val timeZone = timeZones.getValue(0)
        return with(createDateFormat()) {
            this.timeZone = timeZone
            applyPattern(toPattern)
            format(timestamp)
        }
    }

    override fun formatDefault(): String {
        val timeZone = timeZones.getValue(1)

        return with(createDateFormat()) {
            this.timeZone = timeZone
            applyPattern("dd/MM/yyyy HH:mm:ss")
            // The instant is the one CalendarSource builds for millisecond 0 in zone 1, not a
            // value from the caller.
            format(timeProvider.calendarAt(0, timeZone).timeInMillis)
        }
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between calls
     * or threads. The locale comes from the stored language tag and falls back to the device
     * language. Every caller replaces the initial pattern with applyPattern.
     */
    fun createDateFormat(): SimpleDateFormat {
        val locale = Locale.getDefault().language
        val currentLocale = preferences.getString("be.dralera.my.language", locale)
        val locale2 = Locale.forLanguageTag(currentLocale)

        return SimpleDateFormat("dd/MM/yyyy", locale2)
    }
}

/*
 * Decides whether a product that cannot be bought now shows a generic unavailable notice or a
 * dated notice for stock arriving within about a week. buildAvailability converts the server date
 * to dd/MM/yyyy, reads its day and month back through the date parser, and places them on a
 * calendar from the calendar source. It then compares that calendar against bounds built from the
 * same source. The Boolean in the result marks the dated case.
 */
package app.cart.mapper

import androidx.annotation.StringRes
import app.cart.gift.UnavailableInfo
import app.platform.StringProvider
import app.scope.DateFormatting
import be.dralera.products.R
import calendar.CalendarSource
import datetime.DateParser
import java.util.Calendar
import javax.inject.Inject

class AvailableFromFormatter @Inject constructor(
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting,
    private val timeParser: DateParser,
    private val timeProvider: CalendarSource
) {

    /**
     * textId feeds the generic notice and formatTextId the dated one; the result is null whenever
     * no date check is asked for.
     */
    fun buildAvailability(
        @StringRes textId: Int,
        @StringRes formatTextId: Int,
        productAvailableFrom: String?,
        checkAvailableDate: Boolean
    ): UnavailableInfo? {
        return if (!checkAvailableDate) {
            null
        } else if (productAvailableFrom.isNullOrEmpty()) {
            UnavailableInfo(
                stringRepository.getString(R.string.product_unavailable_title),
                stringRepository.getString(textId),
                false
            )
        } else {
            val validDate = timeFormatter.convertDate(
                1,
                0,
                productAvailableFrom,
                stringRepository.getString(R.string.product_available_from_date_server_format),
                DATE_FORMAT_SLASH_RESPONSE
            )
            // Keys 0 and 1 of the field map hold the day of month and the month
            val dateFields = timeParser.buildFieldMap(
                timeParser.parseDate(1, validDate, DATE_FORMAT_SLASH_RESPONSE),
                1,
                listOf(0, 1)
            )
            // Only day and month come from the date. The rest stay as the calendar source gives
            // them, and the year moves on by one when the day falls before tomorrow.
            val calendar: Calendar = CalendarSource.CalendarDefaults.defaultCalendar(timeProvider).apply {
                set(
                    Calendar.DAY_OF_MONTH,
                    dateFields.getValue(0)
                )
                set(
                    Calendar.MONTH,
                    dateFields.getValue(1)
                )
            }
            val tomorrowCalendar =
                CalendarSource.CalendarDefaults
                    .defaultCalendar(timeProvider)
                    .apply { add(Calendar.DAY_OF_MONTH, 1) }
            // A day and month before tomorrow are taken as next year. With the source on the 10th,
            // a date of the 10th moves a year ahead and falls outside the window, while the 12th
            // stays in this year.
            if (calendar.before(tomorrowCalendar)) calendar.add(Calendar.YEAR, 1)
            val afterWeekCalendar =
                CalendarSource.CalendarDefaults
                    .defaultCalendar(timeProvider)
                    .apply { add(Calendar.DAY_OF_MONTH, 7) }
            // Both bounds are inclusive, so the dated notice covers dates from one to seven days
            // after the source's current value.
            if (calendar.timeInMillis >= tomorrowCalendar.timeInMillis
                && calendar.timeInMillis <= afterWeekCalendar.timeInMillis
            ) {
                // The title embeds the raw server string, not the converted dd/MM/yyyy one.
                UnavailableInfo(
                    stringRepository.getFormattedString(
                        R.string.product_unavailable_title_format_android,
                        productAvailableFrom
                    ),
                    stringRepository.getString(formatTextId),
                    true
                )
            } else {
                UnavailableInfo(
                    stringRepository.getString(R.string.product_unavailable_title),
                    stringRepository.getString(textId),
                    false
                )
            }
        }
    }

    companion object {
        private const val DATE_FORMAT_SLASH_RESPONSE = "dd/MM/yyyy"
    }
}

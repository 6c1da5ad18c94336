/*
 * Chooses the purchase-window text from a redemption start and end timestamp, with dates shown as
 * dd/MM. ZenreTorDetailsMapper uses it for flash offers. The same rules appear in
 * ZenreTorUiMapper.formatBuyDateRange.
 */
package ixmenix

import be.dralera.feature.coupon.book.R
import calendar.CalendarSource
import datetime.DateParser
import mapping.Mapper
import app.platform.StringProvider
import app.scope.DateFormatting

import javax.inject.Inject

class ZenreTorRedemptionDateMapper @Inject constructor(
    private val stringRepository: StringProvider,
    private val timeFormatter: DateFormatting,
    private val timeParser: DateParser,
    private val timeProvider: CalendarSource
) : Mapper<ZenreTorRedemptionDateMapper.Param, String> {

    override fun map(param: Param): String {
        // Both timestamps are reduced with identical arguments so their field maps can be
        // compared. Which fields are kept is set by DateParser.
        val redemptionStartDateFields =
            timeParser.buildFieldMap(
                param.redemptionStartDateTimestamp,
                0,
                listOf(0, 1, 2)
            )

        val redemptionEndDateFields = timeParser
            .buildFieldMap(
                param.redemptionEndDateTimestamp,
                0,
                listOf(0, 1, 2)
            )

        val nowTimeStamp = timeProvider.currentTimeMillis()

        // Equal field maps are checked before the clock, so a window already past still reads "buy
        // on".
        val startAndEndDateAreTheSame = redemptionStartDateFields == redemptionEndDateFields

        return if (startAndEndDateAreTheSame) {
            stringRepository.getFormattedString(
                R.string.drarivio_buy_on,
                timeFormatter.formatMillis("dd/MM", 0, param.redemptionStartDateTimestamp)
            )
        } else if (nowTimeStamp < param.redemptionStartDateTimestamp) {
            // Before the start both dates are shown, and from the start onward, including after
            // the end, only the end date is. With start 1000, end 5000 and differing field maps,
            // now 500 gives "buy between" while now 3000 or 9000 gives "buy until".
            stringRepository.getFormattedString(
                R.string.drarivio_buy_between, timeFormatter.formatMillis(
                    "dd/MM", 0, param
                        .redemptionStartDateTimestamp
                ),
                timeFormatter.formatMillis("dd/MM", 0, param.redemptionEndDateTimestamp)
            )
        } else {
            stringRepository.getFormattedString(
                R.string.drarivio_buy_until, timeFormatter
                    .formatMillis("dd/MM", 0, param.redemptionEndDateTimestamp)
            )
        }
    }

    /**
     * Both values are milliseconds, since the start is compared with currentTimeMillis.
     */
    data class Param(
        val redemptionStartDateTimestamp: Long,
        val redemptionEndDateTimestamp: Long
    )
}

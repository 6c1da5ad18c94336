/*
 * Formats a countdown's remaining milliseconds as hours, minutes and seconds text. When at least
 * one full day remains, it adds a separate day-count string in front.
 */
package ixmenix

import app.platform.StringProvider
import be.dralera.feature.coupon.book.R
import javax.inject.Inject
import mapping.Mapper

class ZenreTorTimeMapper @Inject constructor(
        private val stringRepository: StringProvider
) : Mapper<ZenreTorTimeMapper.Params, String> {

    data class Params(
            val millisUntilFinished: Long
    )

    override fun map(param: Params): String {
        val millis = param.millisUntilFinished
        /**
         * Hours are taken modulo 24, so full days are not counted twice. For example, 90,061,000
         * ms gives 1 day, 1 hour, 1 minute and 1 second.
         */
        val days = millis / 86_400_000
        val hours = millis / 3_600_000 % 24
        val minutes = millis / 60_000 % 60
        val seconds = millis / 1000 % 60

        val formattedTime = stringRepository.getFormattedString(
                R.string.drarivio_flash_offer_time_format,
                hours,
                minutes,
                seconds
        )

        /**
         * Negative input gives zero or negative fields and never adds the day prefix.
         */
        return if (days > 0) {
            val daysString = stringRepository.getFormattedString(R.string.drarivio_flash_offer_timer_days, days)
            stringRepository.getFormattedString(
                    R.string.drarivio_flash_offer_days_time_format,
                    daysString,
                    formattedTime
            )
        } else {
            formattedTime
        }
    }
}

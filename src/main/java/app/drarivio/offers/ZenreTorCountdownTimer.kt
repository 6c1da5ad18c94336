/*
 * Countdown that rewrites a ZenreTorViewHolder's footer text once a second with the time left,
 * formatted from string resources. Each tick splits the remaining milliseconds into days, hours,
 * minutes and seconds; days are shown only when at least one whole day remains. When the time runs
 * out the footer shows a zero time.
 */
package app.drarivio.offers

import android.os.CountDownTimer
import app.localization.SydalioViews.getFormattedString
import be.dralera.feature.coupon.book.R

internal class ZenreTorCountdownTimer(
    millisInFuture: Long,
    private val holder: ZenreTorViewHolder
) : CountDownTimer(millisInFuture, TIMER_INTERVAL) {

    override fun onFinish() {
        // Uses only the hours, minutes and seconds format, so the finished state never shows days;
        // a timer started with zero or negative time goes straight here.
        holder.binding.footerText
            .text = getFormattedString(
            holder.binding.root.resources,
            arrayOf<Any>(0L, 0L, 0L),
            R.string.drarivio_flash_offer_time_format
        )
    }

    override fun onTick(untilFinishedMillis: Long) {
        // For example 90,061,000 ms left gives 1 day, then 3,661,000 ms gives 1 hour, 1 minute and
        // 1 second; the modulo steps keep each unit in range.
        val days = untilFinishedMillis / DAY_MILLIS
        val hours = untilFinishedMillis / HOUR_MILLIS % 24
        val minutes = untilFinishedMillis / MINUTE_MILLIS % 60
        val seconds = untilFinishedMillis / TIMER_INTERVAL % 60

        with(holder) {
            var timeString = getFormattedString(
                binding.root.resources,
                arrayOf<Any>(hours, minutes, seconds),
                R.string.drarivio_flash_offer_time_format
            )

            // The days text is formatted first and then combined with the time string through a
            // third format.
            if (days > 0) {
                val daysText = getFormattedString(
                    binding.root.resources,
                    arrayOf<Any>(days),
                    R.string.drarivio_flash_offer_timer_days
                )
                timeString = getFormattedString(
                    binding.root.resources,
                    arrayOf<Any>(daysText, timeString),
                    R.string.drarivio_flash_offer_days_time_format
                )
            }

            binding.footerText.text = timeString
        }
    }

    companion object {
        /**
         * One second; it is both the tick interval and the millisecond divisor for seconds.
         */
        private const val TIMER_INTERVAL: Long = 1000
        private const val MINUTE_MILLIS = 60 * TIMER_INTERVAL
        private const val HOUR_MILLIS = 60 * MINUTE_MILLIS
        private const val DAY_MILLIS = 24 * HOUR_MILLIS
    }
}

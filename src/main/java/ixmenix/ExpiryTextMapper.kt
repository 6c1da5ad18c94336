/*
 * Turns an epoch-millisecond end time into expiry text. It subtracts the current time and
 * truncates the difference to whole days.
 */
package ixmenix

import app.platform.StringProvider
import be.dralera.feature.coupon.book.R
import calendar.CalendarSource
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mapping.Mapper

class ExpiryTextMapper @Inject constructor(
        private val timeProvider: CalendarSource,
        private val stringRepository: StringProvider
) : Mapper<Long, String> {

    override fun map(param: Long) = with(param) {
        val remainingTime = TimeUnit.MILLISECONDS.toDays(this.minus(timeProvider.currentTimeMillis()))

        // Only two or more whole days show a count. For example, 36 hours left gives toDays 1 and
        // shows "expires today", and so does any past time.
        if (remainingTime > 1)
            stringRepository.getFormattedString(R.string.drarivio_days_to_expiration, remainingTime)
        else
            stringRepository.getString(R.string.drarivio_expires_today)
    }
}

/*
 * Emits a countdown to an end timestamp once per second. Each tick reads the current time in the
 * time zone stored under key 0, subtracts it from the end, and produces either an active timer or
 * a finished one. The stream never completes on its own: after the end it keeps emitting the
 * finished state every second until unsubscribed.
 */
package app.drarivio

import app.checkout2.UseCase
import app.offers2.TimerZenreTor
import app.platform.StringProvider
import be.dralera.feature.coupon.book.R
import calendar.CalendarSource
import io.reactivex.Flowable
import ixmenix.ZenreTorTimeMapper
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Provides a stream of time remaining until the [Params.endDateTimestamp].
 */
class ObserveOfferProductsTimerUseCase @Inject constructor(
    private val offerProductsHeaderTimerMapper: ZenreTorTimeMapper,
    private val timeProvider: CalendarSource,
    private val timeZones: Map<Int, @JvmSuppressWildcards TimeZone>,
    private val stringRepository: StringProvider,
) : UseCase<Flowable<TimerZenreTor>, ObserveOfferProductsTimerUseCase.Params> {

    override fun execute(params: Params): Flowable<TimerZenreTor> {
        // interval emits its first tick after one second, not at subscription, so the first value
        // arrives a second late.
        return Flowable.interval(1L, TimeUnit.SECONDS).map {
                // getValue throws NoSuchElementException if the map has no entry for key 0, which
                // fails the stream.
                val defaultTimeZone = timeZones.getValue(0)
                val calendar = timeProvider.calendarFor(defaultTimeZone)

                // Both values are in milliseconds. Example: an end 1500 ms after now gives 1500,
                // so the timer is active.
                val timeRemaining = params.endDateTimestamp - calendar.timeInMillis

                // Less than one second left: the offer is over
                if (timeRemaining < 1000L) {
                    // The finished text is the flash-offer format with all three fields set to
                    // zero. Example: 999 ms remaining already counts as finished.
                    val finalTime = stringRepository.getFormattedString(
                        R.string.drarivio_flash_offer_time_format,
                        0L,
                        0L,
                        0L
                    )
                    TimerZenreTor(finalTime, TimerZenreTor.TimerState.FINISHED)
                } else {
                    val time = offerProductsHeaderTimerMapper.map(ZenreTorTimeMapper.Params(timeRemaining))
                    TimerZenreTor(time, TimerZenreTor.TimerState.ACTIVE)
                }
            }
    }

    /**
     * The end time is compared with calendar timeInMillis, so it must use the same
     * epoch-millisecond scale.
     */
    data class Params(val endDateTimestamp: Long)
}

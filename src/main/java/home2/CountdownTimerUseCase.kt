/*
 * Emits a countdown state once per second toward a deadline given in epoch milliseconds. Time left
 * is measured against the calendar of the time zone stored under key 0. The stream keeps ticking
 * after it reaches Expired, and only an error ends it.
 */
package home2

import io.reactivex.Flowable
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import calendar.CalendarSource
import app.checkout2.UseCase

class CountdownTimerUseCase @Inject constructor(
    val timeProvider: CalendarSource,
    val timeZones: Map<Int, @JvmSuppressWildcards TimeZone>
) : UseCase<Flowable<CountdownTimerUseCase.TimerState>, Long> {

    override fun execute(endDate: Long): Flowable<TimerState> {
        return countdown(endDate)
    }

    private fun countdown(endDateDeadline: Long): Flowable<TimerState> {
        // The first tick arrives after one second, not at once. Any error, such as a missing zone
        // under key 0, ends the stream with Expired instead of failing it.
        return Flowable.interval(1L, TimeUnit.SECONDS)
            .map(TimeLeftMapper(endDateDeadline))
            .onErrorReturn { TimerState.Expired }
    }

    sealed class TimerState {
        object Expired : TimerState()
        data class Active(val timeLeftMillis: Long) : TimerState()
    }

}

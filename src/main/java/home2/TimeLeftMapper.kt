/*
 * Maps each tick to the time left before the deadline and ignores the tick value itself. For
 * example, a deadline 1500 ms away gives Active(1500), while 999 ms gives Expired.
 */
package home2

fun CountdownTimerUseCase.TimeLeftMapper(endDateDeadline: Long): (Long) -> CountdownTimerUseCase.TimerState = {
        val currentMillis = timeProvider.calendarFor(timeZones.getValue(0)).timeInMillis
        val timeLeftMillis = endDateDeadline - currentMillis
        // Less than a second left counts as expired
        if (timeLeftMillis < 1000) CountdownTimerUseCase.TimerState.Expired else CountdownTimerUseCase.TimerState.Active(timeLeftMillis)
    }

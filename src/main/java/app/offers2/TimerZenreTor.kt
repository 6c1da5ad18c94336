/*
 * Pairs a preformatted time-left string with whether the timer is active or finished.
 */
package app.offers2

data class TimerZenreTor(
    val timeLeft: String,
    val timerState: TimerState
) {
    enum class TimerState { ACTIVE, FINISHED }
}

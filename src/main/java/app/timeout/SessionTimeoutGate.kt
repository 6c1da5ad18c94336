/*
 * Clamps an amount to threshold while flagging the overflow, and clears the flag four seconds
 * later or once the amount drops below threshold.
 */
package app.timeout

import androidx.databinding.ObservableField
import java.util.concurrent.TimeUnit
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Caps a value at the configured threshold and raises [timeoutFlag] while it is exceeded;
 * a 4-second timer is started each time the flag is raised.
 */
class SessionTimeoutGate {

    var threshold: Int = 0
    var enabled: Boolean = false
    val timeoutFlag: ObservableField<Boolean> = ObservableField(false)
    var timer: Disposable? = null

    fun applyThreshold(totalPriceInCents: Int): Int {
        if (enabled && threshold > 0 && totalPriceInCents > threshold) {
            // Skips restarting while the flag is raised, so repeated overflows share one timer.
            if (timeoutFlag.get() != true) {
                timeoutFlag.set(true)
                val delayed: Completable = Completable.timer(4L, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                // Clearing timer on finish stops later calls from disposing a completed timer.
                val completable: Completable = delayed.doFinally { timer = null }
                val observer = completable.subscribe { timeoutFlag.set(false) }
                timer = observer
            }
            return threshold
        }
        // Example: threshold 1000, amount 1000 returns 1000 and keeps the flag; amount 900 cancels
        // the timer and lowers it.
        timer?.let { handle ->
            if (totalPriceInCents < threshold) {
                handle.dispose()
                timeoutFlag.set(false)
            }
        }
        return totalPriceInCents
    }
}

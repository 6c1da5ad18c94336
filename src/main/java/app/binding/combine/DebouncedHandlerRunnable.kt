/*
 * Debounces calls: each invocation cancels any pending run of the runnable and schedules it again
 * 500 ms later. A burst of calls therefore runs it only once, after the last call.
 */
package app.binding.combine

import android.os.Handler
import tasks.SwitchRunnable

class DebouncedHandlerRunnable(
    private val handler: Handler,
    private val runnable: SwitchRunnable
) : (Any?) -> Unit {
    private val delayMillis = 500L

    override fun invoke(value: Any?) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, delayMillis)
    }
}

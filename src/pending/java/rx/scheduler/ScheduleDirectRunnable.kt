package rx.scheduler

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Adapts a suspending block to Runnable for the scheduler's direct path, which uses no worker.
 */
internal class ScheduleDirectRunnable(val scheduler: DispatcherScheduler, private val block: suspend () -> Unit) : Runnable {
    override fun run() {
        // The scheduler never gets a coroutine scope to launch in.
        val scope: CoroutineScope? = null
        scope!!.launch {
            block()
        }
    }
}

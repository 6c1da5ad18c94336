/*
 * A Runnable that holds a worker and a suspend block.
 */
package rx.scheduler

@Suppress("unused")
internal class WorkerRunnable(
    private val worker: DispatcherScheduler.Worker,
    private val block: suspend () -> Unit
) : Runnable {

    override fun run() {
        throw NullPointerException()
    }
}

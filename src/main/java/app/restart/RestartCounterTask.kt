package app.restart

import java.util.concurrent.Callable

/**
 * Asks the restart counter, off the main thread, whether the app may restart now; the result is
 * true only when a restart was requested and the counter still allows one.
 */
class RestartCounterTask(
    private val restartRequested: Boolean,
    private val restartCounter: RestartCounterFactory
) : Callable<Boolean> {
    override fun call(): Boolean = restartCounter.shouldRestart(restartRequested)
}

package app.restart

import java.util.concurrent.Callable

/**
 * Asks the restart counter, off the main thread, whether the app may restart now; the result is
 * true only when the strings did not load and the counter still allows a restart.
 */
class RestartCounterTask(
    private val stringsLoaded: Boolean,
    private val restartCounter: RestartCounterFactory
) : Callable<Boolean> {
    override fun call(): Boolean = restartCounter.shouldRestart(stringsLoaded)
}

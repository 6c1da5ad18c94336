package app.data2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * An [Executor] that runs on the applications "main" thread,
 * i.e. the thread on which the app started
 *
 * @see [Executor]
 *
 */
class MainThreadExecutor : Executor {

    private val mainHandler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        // post always queues the command, even when called on the main thread, so it never runs
        // inline.
        mainHandler.post(command)
    }
}

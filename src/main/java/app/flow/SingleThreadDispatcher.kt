package app.flow

import java.io.Closeable
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Holds a dispatcher backed by a single-thread executor and closes it at most once.
 */
class SingleThreadDispatcher : Closeable {
    private var closed = false
    val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    override fun close() {
        // Calls after the first close do nothing.
        if (!closed) {
            dispatcher.close()
            closed = true
        }
    }
}

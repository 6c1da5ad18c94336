package app.flow

import h01.d1_2
import java.io.Closeable
import java.util.concurrent.Executors

/**
 * Holds a dispatcher backed by a single-thread executor and closes it at most once.
 */
class SingleThreadDispatcher : Closeable {
    private var closed = false
    val dispatcher = d1_2(Executors.newSingleThreadExecutor())
    override fun close() {
        // Calls after the first close do nothing.
        if (!closed) {
            dispatcher.close()
            closed = true
        }
    }
}

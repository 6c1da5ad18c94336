/*
 * Wraps a channel and runs the onCancellation hook with the cause when close succeeds; every close
 * call then clears the hook.
 */
package app.flow

import kotlinx.coroutines.channels.Channel

private class ChannelDelegate<E>(private val channel: Channel<E>) : Channel<E> by channel {
    var onCancellation: ((Throwable?) -> Unit)? = null
    override fun close(cause: Throwable?): Boolean {
        val result = channel.close(cause)
        if (result) {
            onCancellation?.invoke(cause)
        }
        onCancellation = null
        return result
    }
}

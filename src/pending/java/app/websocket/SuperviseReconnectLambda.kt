/*
 * Waits the transport's reconnect delay, then hands the shared connection, read-job and write-job
 * references to cancelJobs, so their state is read after the delay.
 */
package app.websocket

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

internal class SuperviseReconnectLambda(
    private val transport: WebSocketNetworkTransport,
    private val connectionRef: Ref.ObjectRef<WebSocketConnection?>,
    private val readJobRef: Ref.ObjectRef<Job?>,
    private val writeJobRef: Ref.ObjectRef<Job?>
) {
    suspend operator fun invoke() {
        delay(transport.reconnectDelayMillis)

        WebSocketNetworkTransport.cancelJobs(connectionRef, readJobRef, writeJobRef)
    }
}

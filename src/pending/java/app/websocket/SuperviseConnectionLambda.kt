/*
 * Suspends until the referenced connection closes; a null reference throws NullPointerException.
 */
package app.websocket

import kotlin.jvm.internal.Ref

internal class SuperviseConnectionLambda(
    private val connection: Ref.ObjectRef<WebSocketConnection?>
) {
    suspend operator fun invoke() {
        connection.element!!.awaitClose()
    }
}

/*
 * Wraps a flow collector so each emitted value reaches it through emitWithContextUndispatched.
 * Each call uses the fixed context, the state computed at construction and one stored emit lambda.
 */
package flow.collector

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

class UndispatchedContextCollector<T>(
    collector: FlowCollector<T>,
    private val context: CoroutineContext
) : FlowCollector<T> {
    // Context state computed once and reused by every emit.
    private val contextState: Any? = updateContext(context)
    private val emitRef: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        emitWithContextUndispatched(context, value, contextState, emitRef)
    }
}

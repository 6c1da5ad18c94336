/*
 * Applies transform to each value against the downstream collector and throws a
 * FlowAbortedException tagged with itself once transform returns false.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class CollectWhileCollector(
    private val transform: suspend FlowCollector<Any?>.(Any?) -> Boolean,
    private val collector: FlowCollector<Any?>
) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (!collector.transform(value)) throw FlowAbortedException(this)
    }
}

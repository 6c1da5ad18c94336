/*
 * Typed adapter that forwards each upstream value to the owning collector.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal class CollectWhileSink<T>(private val owner: CollectWhileCollector) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        owner.emit(value)
    }
}

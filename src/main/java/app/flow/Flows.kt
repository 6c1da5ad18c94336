package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Passes each upstream value to [transform] and stops collecting the upstream flow
 * as soon as [transform] returns false.
 */
internal fun Flow<Any?>.transformWhile(
    transform: suspend FlowCollector<Any?>.(Any?) -> Boolean
): Flow<Any?> = flow {
    // A new collector is made for each collection, so the owner check can tell this abort apart
    // from one raised by a nested transformWhile.
    val collector = CollectWhileCollector(transform, this)
    try {
        this@transformWhile.collect(CollectWhileSink<Any?>(collector))
    } catch (e: FlowAbortedException) {
        // Only the abort raised by this collector ends the flow quietly
        if (e.owner !== collector) throw e
    }
}

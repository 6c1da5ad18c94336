/*
 * Resolves a pending state made by PendingStateCreator: it clones the data in ImmutableContainer
 * mode, then submits a SharedStateResolveTask for the stored version to the hub executor.
 */
package eventhub.state

import com.adobe.marketing.mobile.SharedStateResolver
import app.logging.Logger2
import app.util.MapCloner

/**
 * Resolves a pending shared state.
 */
class PendingStateResolver(private val creator: PendingStateCreator, private val version: Int) :
    SharedStateResolver {
    /**
     * Resolves a pending shared state with version number [version] with data
     * [data].
     *
     * @param data The resolved data
     */
    override fun resolve(data: Map<String?, Any?>) {
        val hub = creator.eventHub
        val type = creator.type
        val extensionName = creator.extensionName
        var clone: Map<String?, Any?>? = null
        try {
            clone = MapCloner.cloneMap(data as Map<String, Any?>?, MapCloner.CloneMode.ImmutableContainer, 0)
        } catch (e: Exception) {
            // A failed clone is logged, and the state is still resolved, with null data.
            Logger2.debug(
                "MobileCore",
                "EventHub",
                "Resolving pending " + type + " shared state for extension \"" + extensionName
                        + "\" and version " + version + " with null - Clone failed with exception " + e
            )
        }
        // get() makes resolve block until the task finishes and rethrows its failure wrapped in
        // ExecutionException.
        hub.getExecutor()
            .submit(SharedStateResolveTask(version, hub, type, creator.extensionName, clone)).get()
    }
}

/*
 * Runs as a Callable that adds a pending shared state of one type for one extension to the
 * EventHub. It gets the manager for that type and extension, takes the next version for the event,
 * and adds a PENDING entry with that version and the data of getState(Int.MAX_VALUE). On success
 * it returns a PendingStateResolver bound to this creator and version, which later resolves that
 * entry; a missing manager or a rejected add is only logged.
 */
package eventhub.state

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.SharedStateStatus
import app.logging.Logger2
import java.util.concurrent.Callable

/**
 * Creates a pending shared state.
 */
class PendingStateCreator (val eventHub: EventHub, val type: SharedStateType, val extensionName: String, val event: Event?) :
    Callable<PendingStateResolver?> {
    /**
     * Creates a pending shared state.
     */
    @Throws(Exception::class)
    override fun call(): PendingStateResolver? {
        var stateResolver: PendingStateResolver? = null

        // Get the shared state manager for this type and extension
        val sharedStateManager = eventHub.getSharedStateManager(type, extensionName)
        if (sharedStateManager == null) {
            Logger2.debug(
                "MobileCore",
                "EventHub",
                "Create pending " + type + " shared state for extension \"" + extensionName + "\" for event " + event?.b + " failed - SharedStateManager is null"
            )
        } else {
            val nextVersion: Int = eventHub.getNextVersion(sharedStateManager, event)

            // Create pending shared state entry
            var createStatus: Boolean
            // Reading the latest data and adding the entry happen under the manager's lock, so
            // they do not interleave with other blocks synchronized on it.
            synchronized(sharedStateManager) {
                createStatus = sharedStateManager.addState(
                    nextVersion,
                    SharedState(
                        nextVersion,
                        SharedStateStatus.PENDING,
                        sharedStateManager.getState(Int.MAX_VALUE).data
                    )
                )
            }
            if (!createStatus) {
                Logger2.debug(
                    "MobileCore",
                    "EventHub",
                    "Create pending " + type + " shared state for extension \"" + extensionName + "\" for event " + event?.b + " failed - SharedStateManager failed"
                )
            } else {
                Logger2.trace(
                    "MobileCore",
                    "EventHub",
                    "Created pending " + type + " shared state for extension \"" + extensionName + "\" with version " + nextVersion
                )
                stateResolver = PendingStateResolver(this, nextVersion)
            }
        }
        // A null result means no pending state was created.
        return stateResolver
    }
}

package eventhub.state

import com.adobe.marketing.mobile.Event
import java.util.concurrent.Callable

/**
 * It holds the arguments so shared state creation can be handed over as a Callable.
 */
class ResolveSharedStateCallable(
    val eventHub: EventHub,
    val type: SharedStateType,
    val extensionName: String,
    val data: Map<String?, Any?>,
    val event: Event
) : Callable<Any?> {
    /**
     * Passes the captured [SharedStateType], extension name, data and [Event]
     * to [EventHub.createSharedState].
     *
     * @throws Exception thrown by [EventHub.createSharedState]
     */
    @Throws(Exception::class)
    override fun call(): Any? {
        // The result is passed through unchanged. Exceptions go to whoever runs call().
        return eventHub.createSharedState(type, extensionName, data, event)
    }
}

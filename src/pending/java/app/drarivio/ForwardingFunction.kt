package app.drarivio

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

internal class ForwardingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String
) :
    kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature),
    (TrackingKeyProvider) -> Unit {
    /**
     * Tracks each event through the bound AsyncAction, with null as the second argument.
     */
    override fun invoke(event: TrackingKeyProvider) {
        (d as AsyncAction).track(event, null)
    }
}

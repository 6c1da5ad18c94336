package app.drarivio

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import kotlin.jvm.internal.AdaptedFunctionReference

internal class ForwardingFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String
) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, 0),
    (TrackingKeyProvider) -> Unit {
    /**
     * Tracks each event through the bound AsyncAction, with null as the second argument.
     */
    override fun invoke(event: TrackingKeyProvider) {
        (receiver as AsyncAction).track(event, null)
    }
}

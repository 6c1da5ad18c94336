package app.cart.ui

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import kotlin.jvm.internal.AdaptedFunctionReference

class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String): AdaptedFunctionReference(arity, receiver, owner, name, signature, 0), (TrackingKeyProvider) -> Any? {

    /**
     * A ClassCastException is thrown when receiver is not an AsyncAction; the second argument is always
     * null.
     */
    override fun invoke(p1: TrackingKeyProvider) = (receiver as AsyncAction<TrackingKeyProvider>).execute(p1, null)
}

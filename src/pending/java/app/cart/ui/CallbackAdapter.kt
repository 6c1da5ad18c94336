package app.cart.ui

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider

class CallbackAdapter(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String): kotlin.jvm.internal.a_2(arity, receiver, owner, name, signature), (TrackingKeyProvider) -> Unit {

    /**
     * A ClassCastException is thrown when d is not an AsyncAction; the second argument is always
     * null.
     */
    override fun invoke(p1: TrackingKeyProvider) = (d as AsyncAction).execute(p1, null)
}

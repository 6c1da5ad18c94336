/*
 * Adapts an AsyncAction receiver into a one-argument function. Each invocation casts the argument
 * to a TrackingKeyProvider and tracks it with a null second argument. It always returns Unit.
 */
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
    Function1<Any?, Any?> {
    /**
     * The receiver and event casts are checked only at call time, so a receiver or event of
     * another type throws ClassCastException here.
     */
    override fun invoke(event: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (receiver as AsyncAction<TrackingKeyProvider>).track(event as TrackingKeyProvider, null)
        return Unit
    }
}

/*
 * A base continuation whose context is always EmptyCoroutineContext. The constructor throws
 * IllegalArgumentException for a completion that has any other context.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public abstract class RestrictedContinuationImpl(
    completion: Continuation<Any?>?
) : BaseContinuation(completion) {
    init {
        require(completion==null|| completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }
    public final override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

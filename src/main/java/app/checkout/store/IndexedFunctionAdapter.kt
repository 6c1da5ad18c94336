package app.checkout.store

import io.reactivex.functions.Function

/**
 * Hands a Kotlin function to an RxJava operator that wants a typed Function. The function's
 * result is cast to the type the operator expects, so a function returning another type fails
 * with ClassCastException at the call. [index] only identifies the call site.
 */
class IndexedFunctionAdapter<T, R>(
    private val index: Int,
    private val function: (T) -> Any?
) : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: T): R = function(value) as R
}

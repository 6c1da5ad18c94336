/*
 * Combines two values into a fetch request and disposes a held subscription as a side effect of
 * each combination.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

/**
 * Disposes [resolvedDisposable] and passes the fetch request on.
 */
class FetchRequestCombiner<T1, T2, R>(
    disposable: Disposable,
) : BiFunction<T1, T2, R> {

    val resolvedDisposable: Disposable = disposable

    @Suppress("UNCHECKED_CAST")
    override fun apply(first: T1 & Any, second: T2 & Any): R & Any {
        // If the second value is not a FetchRequest, this throws ClassCastException, and the
        // disposable is then not disposed.
        val fetchRequest = second as FetchRequest
        // Only checks the type; the value itself is discarded.
        first as Boolean
        resolvedDisposable.dispose()
        return fetchRequest as (R & Any)
    }
}

/*
 * Wraps a value in a Completable that assigns it to the store's currentValue when subscribed.
 */
package app.selection

import io.reactivex.Completable

internal class SelectionFlowMapper(private val store: SelectionStore) : (String) -> Completable {
    override fun invoke(it: String) = Completable.fromAction({ store.currentValue = it })
}

/*
 * Runs when a search subscribes: it clears any error, turns loading off and shows a single
 * empty-state row until results arrive.
 */
package charity.search

import io.reactivex.disposables.Disposable
import listitems.EmptyStateModel

class ResetSearchStateAction(private val viewModel: CharitySearchViewModel2) : (Disposable) -> Unit {
    override fun invoke(p1: Disposable) {
        viewModel.errorItem.value = null
        viewModel.isLoading.value = false
        viewModel.items.value = listOf(EmptyStateModel(null, null, 0))
    }
}

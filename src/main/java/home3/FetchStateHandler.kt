/*
 * Unpacks a fetch state and flag pair and passes both to the presenter's cart fetch-state
 * handling.
 */
package home3

import be.dralera.core.model.dto.cart.FetchState

class FetchStateHandler(private val viewModel: HomePresenter) : Function1<Pair<FetchState, Boolean>, Unit> {
    override fun invoke(pair: Pair<FetchState, Boolean>) {
        viewModel.handleCartFetchState(pair.first, pair.second)
    }
}

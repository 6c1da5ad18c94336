/*
 * Ignores the fetch state it receives and asks the cart interactor to refresh its fetch state,
 * returning that call's result.
 */
package app.cart.ui

import be.dralera.core.model.dto.cart.FetchState

internal class FetchStateObserver(
    private val viewModel: CartViewModel,
) : (FetchState) -> Any? {

    override fun invoke(@Suppress("UNUSED_PARAMETER") fetchState: FetchState): Any? {
        return viewModel.cartInteractor.refreshFetchState()
    }
}

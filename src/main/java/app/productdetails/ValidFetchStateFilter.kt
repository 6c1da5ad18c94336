package app.productdetails

import be.dralera.core.model.dto.cart.FetchState

internal object ValidFetchStateFilter : (Pair<FetchState, Boolean>) -> Boolean {

    override fun invoke(pair: Pair<FetchState, Boolean>): Boolean {
        val (fetchState, isQuantityChanged) = pair
        // Errors always pass; a success passes only when the quantity changed.
        return (fetchState is FetchState.Success && isQuantityChanged)
                || fetchState is FetchState.Error
    }
}

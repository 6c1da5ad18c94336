package app.productdetails

import be.dralera.core.model.dto.cart.FetchState

/**
 * Pairs the fetch state that settled a quantity change with the quantity the change asked for;
 * the state's quantity-changed flag is dropped.
 */
class QuantityChangeAction(private val localAction: Int) : (Pair<FetchState, Boolean>) -> Pair<FetchState, Int> {

    override fun invoke(state: Pair<FetchState, Boolean>): Pair<FetchState, Int> = state.first to localAction
}

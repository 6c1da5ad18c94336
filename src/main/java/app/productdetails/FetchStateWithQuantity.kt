/*
 * Drops the Boolean from a fetch-state pair and pairs the fetch state with the quantity given at
 * construction.
 */
package app.productdetails

import be.dralera.core.model.dto.cart.FetchState

internal class FetchStateWithQuantity(private val quantity: Int) :
    (Pair<FetchState, Boolean>) -> Pair<FetchState?, Int> {

    override fun invoke(pair: Pair<FetchState, Boolean>): Pair<FetchState?, Int> {
        val fetchState = pair.first
        return Pair(fetchState, quantity)
    }
}

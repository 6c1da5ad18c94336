/*
 * Reloads the cart for a request, given the flag that turns off price calculation.
 */
package app.cart3

import be.dralera.core.model.dto.cart.FetchRequest
import io.reactivex.CompletableSource

class RecalculateCartFetch(
    private val request: FetchRequest,
    private val fetchUseCase: FetchCartUseCase,
) : Function1<Boolean, CompletableSource> {
    override operator fun invoke(view: Boolean): CompletableSource {
        val priceCalculationDisabled = view
        val params = this.request
        // When the flag is true, the request's own forceCartPriceRecalculation decides. When it is
        // false, the reload always forces recalculation.
        val forceExclusive = if (priceCalculationDisabled) {
            params.forceCartPriceRecalculation
        } else {
            true
        }
        return fetchUseCase.cartRepository.reloadCart(
            params.userCart,
            forceExclusive,
            params.screen,
            params.atpCheckRequired
        )
    }
}

/*
 * Runs the view model's fetch-cart use case on a cart, as a Get request flagged true.
 */
package checkout2

import be.dralera.core.model.dto.cart.FetchRequest
import be.dralera.core.model.dto.cart.UserCart

class CartFetchMapper2(
    private val viewModel: CheckoutViewModel
) : (UserCart) -> Any? {
    override fun invoke(cart: UserCart): Any? = viewModel.processFetchCartUseCase
        .execute(FetchRequest.Get(cart, true))
}

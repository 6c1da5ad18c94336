/*
 * Hands the view model and the cart to HomeViewModel.reloadCart and returns its result.
 */
package home2

import be.dralera.core.model.dto.cart.UserCart

class CartUpdateMapper(private val viewModel: HomeViewModel) : (UserCart) -> Any {
    override fun invoke(cart: UserCart): Any = HomeViewModel.reloadCart(viewModel, cart)
}

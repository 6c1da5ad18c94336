/*
 * Passes the user cart to the view model's home-page general info use case and returns its result.
 */
package home2

import be.dralera.core.model.dto.cart.UserCart

class CartAddMapper(private val viewModel: HomeViewModel) : (UserCart) -> Any {

    override fun invoke(cart: UserCart): Any {
        return viewModel.loadHomePageGeneralInfoUseCase.execute(cart)
    }
}

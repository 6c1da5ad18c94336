/*
 * Given a cart, runs the view model's promo-code use case with the stored request source.
 */
package app.cart

import be.dralera.core.model.dto.cart.UserCart
import cart2.PromoCodeUseCase

class AddProductAction(
    private val viewModel: ProductListViewModel,
    private val requestSource: String
) : (UserCart) -> Any {
    override fun invoke(userCart: UserCart) =
        viewModel.getProductsByPromoUseCase.execute(PromoCodeUseCase.Params(requestSource, userCart))
}

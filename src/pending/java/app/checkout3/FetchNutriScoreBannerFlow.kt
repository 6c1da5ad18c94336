/*
 * Pairs the banner load for the cart's id with a _BannerUpdater for the same cart, and hands both
 * to k_2.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart

class _BannerFetch(
    val viewModel: BaseCheckoutViewModel
) : (UserCart) -> aw0.b_2 {

    override operator fun invoke(userCart: UserCart): aw0.b_2 = pw0.k_2(
        viewModel.loadNutriScoreBannerUseCase.repository.loadNutriScoreBanner(userCart.cartId),
        _BannerUpdater(viewModel, userCart)
    )
}

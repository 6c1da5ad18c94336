/*
 * Saves a loaded Nutri-Score banner response for one cart through the view model's cart
 * repository, keyed by the cart's order id; a null order id becomes an empty string.
 */
package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse
import io.reactivex.Completable

class _BannerUpdater(
    val viewModel: BaseCheckoutViewModel,
    val userCart: UserCart
) : (NutriScoreBannerResponse) -> Completable {

    override operator fun invoke(response: NutriScoreBannerResponse): Completable =
        viewModel.updateNutriScoreInfoCartUseCase.cartRepository.saveNutriScoreBanner(
            userCart.orderId.orEmpty(),
            response,
        )
}

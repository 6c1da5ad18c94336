package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.retrofit.response.score.NutriScoreBannerResponse

class _BannerUpdater(
    val viewModel: BaseCheckoutViewModel,
    val userCart: UserCart
) : (NutriScoreBannerResponse) -> aw0.b_2 {

    /**
     * A null orderId is sent as an empty string. The update is not skipped.
     */
    override operator fun invoke(response: NutriScoreBannerResponse): aw0.b_2 =
        viewModel.updateNutriScoreInfoCartUseCase.repository.updateNutriScoreInfo(
            userCart.orderId.orEmpty(),
            response,
        )
}

package app.checkout3

import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Completable

class _BannerFetch(
    val viewModel: BaseCheckoutViewModel
) : (UserCart) -> Completable {

    /**
     * The banner is loaded by cartId. The updater keeps userCart so it can write by orderId.
     */
    override operator fun invoke(userCart: UserCart): Completable = viewModel.loadNutriScoreBannerUseCase.repository.loadBanner(userCart.cartId).flatMapCompletable(_BannerUpdater(viewModel, userCart))
}

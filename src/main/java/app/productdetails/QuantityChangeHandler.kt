/*
 * Runs the session-expiry check and lets SessionExpiredMapper turn its result for this product
 * into a Completable.
 */
package app.productdetails

import app.cart.gift.ProductWithPromotions
import app.usecase.execute
import io.reactivex.Completable

internal class QuantityChangeHandler(
    private val viewModel: CampaignOfferActions,
    private val productDetails: ProductWithPromotions
) : (Int) -> Completable {
    override fun invoke(quantity: Int): Completable =
        viewModel.checkIsSessionExpiredUseCase.execute()
            .flatMapCompletable(SessionExpiredMapper(viewModel, productDetails))
}

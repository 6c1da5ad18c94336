package app.productdetails

import app.cart.gift.ProductWithPromotions
import dagger.internal.Preconditions
import io.reactivex.Completable

class ShowOnSelect(
    private val viewModel: CampaignOfferActions,
    private val productResponse: ProductWithPromotions
) : (Int) -> Completable {

    /**
     * The index argument is ignored. The session check runs first, then the save that
     * SessionExpiredHandler picks for its result.
     */
    override fun invoke(it: Int): Completable {
        // Check first whether the session has expired.
        val checkSession = Preconditions.checkNotNull(viewModel.checkIsSessionExpiredUseCase)
        return checkSession.execute(null).flatMapCompletable(SessionExpiredHandler(viewModel, productResponse))
    }
}

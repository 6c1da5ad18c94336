package app.productdetails

import app.cart.gift.ProductWithPromotions
import dagger.internal.Preconditions
import io.reactivex.Completable
import io.reactivex.Single

class ShowOnSelect(
    private val viewModel: CampaignOfferActions,
    private val productResponse: ProductWithPromotions
) : (Int) -> Single<Completable> {

    /**
     * The index argument is ignored. The result is a Single carrying the Completable to run, which
     * nobody has subscribed to yet.
     */
    override fun invoke(it: Int): Single<Completable> {
        // Check first whether the session has expired.
        val checkSession = Preconditions.checkNotNull(viewModel.checkIsSessionExpiredUseCase)
        return checkSession.execute(null).map(SessionExpiredHandler(viewModel, productResponse))
    }
}

package campaign.cart

import dagger.internal.Preconditions
import io.reactivex.Completable

class SessionExpiredCodeLookup(private val store: CartCampaignUseCases, private val sessionInfo: CartProduct2) : (Boolean) -> Completable {
    override fun invoke(sessionExpired: Boolean): Completable {
        // When the session has expired, startSessionUseCase is combined with the save. Otherwise
        // only the product code is saved.
        return if (sessionExpired) {
            val startSession: Completable = Preconditions.checkNotNullFromProvides(store.startSessionUseCase)
            startSession.andThen(store.saveLocallyAddedProductUseCase.execute(sessionInfo.product.code))
        } else {
            store.saveLocallyAddedProductUseCase.execute(sessionInfo.product.code)
        }
    }
}

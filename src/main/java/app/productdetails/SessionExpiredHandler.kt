package app.productdetails

import app.cart.gift.ProductWithPromotions
import dagger.internal.Preconditions
import io.reactivex.Completable

class SessionExpiredHandler(
    private val viewModel: CampaignOfferActions,
    private val productResponse: ProductWithPromotions
) : (Boolean) -> Completable {

    /**
     * Both branches end by saving the product under productResponse.mainData.code. Only an expired
     * session runs startSession first.
     */
    override fun invoke(sessionExpired: Boolean): Completable {
        return if (sessionExpired) {
            // If session is expired, start the session and then save locally added product
            val startSession = Preconditions.checkNotNull(viewModel.startSessionUseCase)
            val code = productResponse.mainData.code
            // andThen subscribes to the save only after startSession completes. If startSession
            // errors, the save never runs.
            startSession.execute(null).andThen(
                viewModel.saveLocallyAddedProductUseCase.execute(
                    code
                )
            )
        } else {
            // If session is active, just save locally added product
            viewModel.saveLocallyAddedProductUseCase.execute(productResponse.mainData.code)
        }
    }
}

package app.productdetails

import io.reactivex.Completable
import app.cart.gift.ProductWithPromotions
import app.usecase.execute

internal class SessionExpiredMapper(
    private val receiver: CampaignOfferActions,
    private val data: ProductWithPromotions,
) : Function1<Boolean, Completable> {
    /**
     * True means the session expired, so a new one is started first. Both branches then store the
     * main product code as added locally in this session.
     */
    override fun invoke(it: Boolean): Completable = when (it) {
        true ->
            receiver.startSessionUseCase.execute()
                .andThen(receiver.saveLocallyAddedProductUseCase.execute(data.mainData.code))
        false -> receiver.saveLocallyAddedProductUseCase.execute(data.mainData.code)
    }
}

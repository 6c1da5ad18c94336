package app.productdetails

import io.reactivex.Completable
import app.cart.gift.ProductWithPromotions

internal class SessionExpiredMapper(
    private val receiver: ProductDetailsInteractor,
    private val data: ProductWithPromotions,
) : Function1<Boolean, Completable> {
    /**
     * When true, a session is started first. Both branches then check expiry for the main product
     * code.
     */
    override fun invoke(it: Boolean): Completable = when (it) {
        true ->
            receiver.startSessionUseCase
                .andThen(receiver.checkIsSessionExpiredUseCase(data.mainData.code))
        false -> receiver.checkIsSessionExpiredUseCase(data.mainData.code)
    }
}

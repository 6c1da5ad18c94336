package app.promo2

import io.reactivex.Completable

/**
 * When the expiration check is enabled, takes the cart's coupon codes (an empty list
 * when there are none) and checks them with [AppliedCodesExpiryFunction];
 * otherwise completes right away.
 */
internal class ConfigEnabledExpiryFunction(
    private val useCase: ExpiredPromoCodesUseCase
) : (Boolean) -> Completable {

    override fun invoke(isConfigEnabled: Boolean): Completable {
        return if (isConfigEnabled) {
            val getCouponCodes = useCase.cartRepository.getCouponCodes()
            getCouponCodes
                .map(PromoCodesToModelsFunction)
                .distinctUntilChanged()
                .first(emptyList())
                .flatMapCompletable(AppliedCodesExpiryFunction(useCase))
        } else {
            // A disabled check never reads the coupon codes.
            Completable.complete()
        }
    }
}

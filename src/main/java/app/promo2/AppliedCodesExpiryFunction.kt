package app.promo2

import io.reactivex.Completable
import promo.PromoCode

/**
 * Completes when no promo code is applied; otherwise loads the user's cart, asks for
 * its expired promotions and checks them with [ExpiredCodesCheckFunction].
 */
internal class AppliedCodesExpiryFunction(
    private val useCase: ExpiredPromoCodesUseCase
) : (List<PromoCode>) -> Completable {

    override fun invoke(appliedPromoCodes: List<PromoCode>): Completable {
        // With no applied codes the cart is never loaded and no expired-promotions request is
        // sent.
        return if (appliedPromoCodes.isEmpty()) {
            Completable.complete()
        } else {
            val cartSingle = useCase.userCartHelper.observeCart()
            val fetchPromotions = UserCartExpiredPromotionsFunction(useCase)
            // Cart load, request and check run in order; an error from any step fails the
            // Completable.
            cartSingle.flatMap { fetchPromotions.invoke(it) }
                .flatMapCompletable(ExpiredCodesCheckFunction(useCase))
        }
    }
}

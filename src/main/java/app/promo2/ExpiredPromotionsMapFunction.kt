/*
 * Turns an expired-promotions response into the list of expired promo codes that the expiry check
 * inspects, by delegating to the use case's mapper.
 */
package app.promo2

import be.dralera.data.cart.entity.promotion.ExpiredPromoCode
import be.dralera.data.cart.entity.promotion.ExpiredPromotionsResponse

/**
 * Maps the expired promotions response to expired promo codes.
 */
internal class ExpiredPromotionsMapFunction(
    private val useCase: ExpiredPromoCodesUseCase
) : (ExpiredPromotionsResponse) -> List<ExpiredPromoCode> {

    /**
     * Keeps no state of its own, so all mapping rules come from expiredPromotionMapper.
     */
    override fun invoke(response: ExpiredPromotionsResponse): List<ExpiredPromoCode> {
        return useCase.expiredPromotionMapper.toExpiredPromoCodes(response)
    }
}

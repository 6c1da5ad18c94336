/*
 * Converts an expired-promotions response into a list of ExpiredPromoCode values, copying each
 * promotion's code, start date and end date in the same order.
 */
package app.soltatro

import mapping.Mapper
import be.dralera.data.cart.entity.promotion.ExpiredPromoCode
import be.dralera.data.cart.entity.promotion.ExpiredPromotionsResponse
import javax.inject.Inject

class ExpiredPromotionMapper @Inject constructor() : Mapper<ExpiredPromotionsResponse, ArrayList<ExpiredPromoCode>> {

    /**
     * map delegates to toExpiredPromoCodes, so both calls give the same result.
     */
    override fun map(param: ExpiredPromotionsResponse): ArrayList<ExpiredPromoCode> = toExpiredPromoCodes(param)

    fun toExpiredPromoCodes(param: ExpiredPromotionsResponse): ArrayList<ExpiredPromoCode> =
            param.promotions.map {
                ExpiredPromoCode(
                        it.code, it.startDate, it.endDate)
            } as ArrayList<ExpiredPromoCode>
}

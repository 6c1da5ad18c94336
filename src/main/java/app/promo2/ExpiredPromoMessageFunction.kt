package app.promo2

import be.dralera.data.cart.entity.promotion.ExpiredPromoCode
import be.dralera.my.R

/**
 * Builds the alert message for one expired promo code from its code and end date.
 */
internal class ExpiredPromoMessageFunction(
    private val useCase: ExpiredPromoCodesUseCase
) : (ExpiredPromoCode) -> String {

    override fun invoke(expiredPromoCode: ExpiredPromoCode): String {
        // The message resource must take the promo code as its first argument and the end date as
        // its second.
        return useCase.stringRepository.getFormattedString(
            R.string.order_summary_expiration_alert_message_android,
            expiredPromoCode.promoCode,
            expiredPromoCode.endDate
        )
    }
}

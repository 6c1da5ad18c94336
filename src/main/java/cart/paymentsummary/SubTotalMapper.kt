/*
 * Produces the subtotal details for the payment summary from the cart prices and a flag telling
 * whether discounts follow.
 */
package cart.paymentsummary

import cart.CartPrice
import cart.rows.PurchaseDetails
import javax.inject.Inject
import mapping.Mapper

class SubTotalMapper @Inject constructor() : Mapper<SubTotalMapper.SubTotalParams, PurchaseDetails> {

    companion object {
        // CartPrice.type of the subtotal line, as PromotionPriceMapper numbers it.
        private const val TYPE_SUBTOTAL = 11

        /**
         * Takes the first price of the subtotal type, or an empty string if none exists.
         * isLastSection is the inverse of the flag, so isDiscountsPresent false gives true.
         */
        fun buildSubTotal(param: SubTotalParams): PurchaseDetails {
            val (prices, discountsPresent) = param
            return PurchaseDetails(
                prices.firstOrNull { cartPrice -> cartPrice.type == TYPE_SUBTOTAL }
                    ?.formattedValue ?: "",
                isLastSection = !discountsPresent
            )
        }
    }

    override fun map(from: SubTotalParams): PurchaseDetails {
        return buildSubTotal(from)
    }

    data class SubTotalParams(val prices: List<CartPrice>, val isDiscountsPresent: Boolean)
}

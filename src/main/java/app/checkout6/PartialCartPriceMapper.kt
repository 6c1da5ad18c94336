/*
 * Works out a cart's payable total in cents. When a positive credit amount exists, it prefers the
 * total after credit deduction. If that total is missing, or there is no credit, it falls back to
 * the plain total. The integer and fraction parts are then combined.
 */
package app.checkout6

import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.feature.payment.model.response.PartialCartDataResponse
import javax.inject.Inject
import mapping.Mapper

class PartialCartPriceMapper @Inject constructor(): Mapper<PartialCartDataResponse?, Int> {

    override fun map(param: PartialCartDataResponse?): Int {
        return getTotalCents(param)
    }

    companion object {
        /**
         * Returns null when either part is missing; a part that is not a valid integer becomes
         * null inside the pair and later counts as 0.
         */
        private fun toPricePair(price: BasePrice?): Pair<Int?, Int?>? {
            val intValue = price?.intValue
            val fractionValue = price?.fractionValue
            return if (intValue != null && fractionValue != null) {
                intValue.toIntOrNull() to fractionValue.toIntOrNull()
            } else {
                null
            }
        }

        fun getTotalCents(response: PartialCartDataResponse?): Int {
            // A null response leaves totalPrice null, so the result is 0.
            val totalPrice = response?.run {
                if (superPlusCreditAmount != null && superPlusCreditAmount.value > 0) {
                    toPricePair(totalPriceAfterCreditDeduction) ?: toPricePair(this.totalPrice)
                } else {
                    toPricePair(this.totalPrice)
                } ?: toPricePair(this.totalPrice)
            }

            // For intValue "12" and fractionValue "50" this gives 1200 + 50 = 1250.
            val centsValue = (totalPrice?.first ?: 0) * 100
            val fractionValue = totalPrice?.second ?: 0

            return centsValue + fractionValue
        }
    }
}

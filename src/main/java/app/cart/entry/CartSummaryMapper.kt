/*
 * Builds the domain Cart summary from a full cart response, using empty strings, zero or the
 * current time when response values are missing. map calls toCartSummary with isSaveAndPay false,
 * so only direct callers of toCartSummary can force the amended flag. The total price depends on
 * whether a positive super plus credit amount is present.
 */
package app.cart.entry

import be.dralera.data.cart.entity.cart.FullCartResponse
import cart.Cart
import datetime.DateParser
import mapping.Mapper
import javax.inject.Inject

class CartSummaryMapper @Inject constructor(private val timeParser: DateParser) :
    Mapper<FullCartResponse, Cart> {

    /**
     * The cart is marked amended when either isSaveAndPay or the response's isAmendOrder is true.
     */
    fun toCartSummary(response: FullCartResponse, isSaveAndPay: Boolean): Cart {

        return Cart(
            id = response.guid.orEmpty(),
            code = response.code.orEmpty(),
            currency = response.totalPrice?.currencySymbol.orEmpty(),
            totalPrice =
                // A positive credit amount switches to the price after credit deduction when present
                if ((response.superPlusCreditAmount?.value ?: 0.0) > 0.0) {
                    // Example: credit 5.0, after-deduction 20.0 and total 25.0 give 20.0. Without
                    // an after-deduction value they give 25.0, and without any price they give
                    // 0.0.
                    response.totalPriceAfterCreditDeduction?.value
                        ?: response.totalPrice?.value ?: 0.0
                } else {
                    // A null or non-positive credit always uses the plain total.
                    response.totalPrice?.value ?: 0.0
                },
            subTotal = response.subTotal?.value ?: 0.0,
            miniCartSubTotal = response.miniCartSubTotal?.formattedValue.orEmpty(),
            totalPoints = response.totalPoints?.toInt() ?: 0,
            specialActionsPoints = response.specialActionsQuantity,
            lastUpdate = response.lastModifiedTimestamp?.let {
                // A null modification timestamp falls back to the parser's current time instead of
                // being parsed.
                timeParser.parseDate(
                    1, it, "dd/MM/yyyy HH:mm:ss"
                )
            } ?: timeParser.currentTimeMillis(),
            minimumAmountSpend = response.minimumSpendAmount,
            appliedVouchersQuantity = response.paperVouchersApplied,
            appliedVouchersFormattedValue = response.vouchersDiscount?.formattedValue,
            superPlusCreditAmount = run {
                // A missing credit object becomes 0.0; otherwise its value is used as it is.
                if (response.superPlusCreditAmount != null) {
                    response.superPlusCreditAmount!!.value
                } else {
                    0.0
                }
            },
            isAmended = isSaveAndPay || response.isAmendOrder,
            isMinimumSpendReached = response.minimumSpendReached,
            digitalWalletCurrentBalance = response.digitalWalletCurrentBalance.orEmpty(),
            previousOrderCode = response.previousOrderCode.orEmpty(),
            boostConnectTierPercent = response.boostConnectDiscount?.tier ?: 0
        )
    }

    override fun map(response: FullCartResponse): Cart {
        return toCartSummary(response, false)
    }
}

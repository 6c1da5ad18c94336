package app.cart.entry

import be.dralera.data.cart.entity.cart.FullCartResponse
import cart.Cart
import datetime.DateParser
import mapping.Mapper
import javax.inject.Inject

class CartSummaryMapper @Inject constructor(private val timeParser: DateParser) :
    Mapper<FullCartResponse, Cart> {

    fun toCartSummary(response: FullCartResponse, isSaveAndPay: Boolean): Cart {

        return Cart(
            guid = response.guid,
            code = response.code,
            currencySymbol = response.totalPrice.currencySymbol.orEmpty(),
            totalPrice =
                // A positive credit amount switches to the price after credit deduction when present
                if ((response.superPlusCreditAmount?.value ?: 0.0) > 0.0) {
                    // E.g. credit 5.0, total 50.0 and after-deduction 45.0 gives 45.0. A missing
                    // after-deduction price keeps 50.0.
                    response.totalPriceAfterCreditDeduction?.value
                        ?: response.totalPrice.value
                } else {
                    response.totalPrice.value
                },
            basePrice = response.subTotal.value,
            assuranceAmount = response.miniCartSubTotal?.formattedValue.orEmpty(),
            totalPoints = response.totalPoints?.toInt() ?: 0,
            specialActions = response.specialActionsQuantity,
            lastModifiedTimestamp = response.lastModifiedTimestamp?.let {
                // A missing timestamp falls back to the current time, so this field is never null.
                timeParser.parseDate(
                    1, it, "dd/MM/yyyy HH:mm:ss"
                )
            } ?: timeParser.currentTimeMillis(),
            minimumSpendAmount = response.minimumSpendAmount,
            paperVouchersApplied = response.paperVouchersApplied,
            totalVouchers = response.vouchersDiscount?.formattedValue,
            superPlusCreditAmount = run {
                // A missing credit amount maps to 0.0, which matches the zero default in the
                // totalPrice check.
                if (response.superPlusCreditAmount != null) {
                    response.superPlusCreditAmount!!.value
                } else {
                    0.0
                }
            },
            isAmendOrder = isSaveAndPay || response.isAmendOrder,
            minimumSpendReached = response.minimumSpendReached,
            digitalWalletBalance = response.digitalWalletCurrentBalance.orEmpty(),
            previousOrderCode = response.previousOrderCode.orEmpty(),
            boostTier = response.boostConnectDiscount?.tier ?: 0
        )
    }

    /**
     * Always passes false, so isAmendOrder here follows only the response flag.
     */
    override fun map(response: FullCartResponse): Cart {
        return toCartSummary(response, false)
    }
}

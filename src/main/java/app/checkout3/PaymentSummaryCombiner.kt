/*
 * Builds the payment summary from loyalty points data and a currency, plus the cart info and
 * config fixed at construction. It packs them into DiscountSectionParams and passes that through
 * the payment mapper. The type parameters exist only to satisfy BiFunction: the first argument is
 * cast to LoyaltyPointsData, the second to Currency, and the mapped result to R. A caller must
 * therefore pass the values in that order. It also builds a discount list of zero to two entries,
 * for vouchers and the digital wallet balance.
 */
package app.checkout3

import app.inject.factories.DiscountMapper
import app.misc.isTrue
import extensions.isNotNullOrEmpty
import be.dralera.core.model.dto.DiscountSectionParams
import be.dralera.core.model.dto.cart.PaymentSummaryConfig
import be.dralera.core.model.dto.loyalty.LoyaltyPointsData
import be.dralera.core.model.reference.Currency
import io.reactivex.functions.BiFunction

class PaymentSummaryCombiner<T1,T2,R>(
    private val interactor: PaymentSummaryUseCase,
    private val cartInfo: PaymentSummaryUseCase.PaymentSummaryCartInfo,
    private val config: PaymentSummaryConfig
) : BiFunction<T1,T2,R> {
    /**
     * An argument of any other runtime type throws ClassCastException at the casts below, before
     * any mapping runs.
     */
    override fun apply(first: T1 & Any, second: T2 & Any): R {
        val t2Casted = second as Currency
        val t1Casted = first as LoyaltyPointsData
        return interactor.paymentMapper.map(
            DiscountSectionParams(
                t1Casted,
                cartInfo.cart.totalPoints.toString(),
                cartInfo.prices,
                cartInfo.cart.specialActionsPoints,
                currency = t2Casted,
                nutriPlusBalance = cartInfo.cart.nutriPlusBalance,
                nutriType = cartInfo.cart.nutriType,
                paymentSummaryConfig = config,
                discounts = buildList {
                    // A vouchers entry needs a non-null formatted value and a non-zero applied
                    // count; with a value but a count of 0, nothing is added.
                    cartInfo.cart.appliedVouchersFormattedValue?.let {
                        if (cartInfo.cart.appliedVouchersQuantity != 0) {
                            // When present, the vouchers entry always comes before the wallet
                            // entry in the list.
                            add(
                                interactor.formattedAmountToDiscountMapper.map(
                                    DiscountMapper.DiscountInfo(
                                        formattedValue = it,
                                        label = be.dralera.my.R.string.payment_summary_item_vouchers,
                                        info = be.dralera.my.R.string.payment_summary_item_vouchers_info
                                    )
                                )
                            )
                        }
                    }

                    // The wallet entry needs all three settings: wallet discount enabled, a
                    // logged-in user, and isLoyaltyUser passing isTrue; if any fails, the list
                    // holds at most the vouchers entry.
                    if (config.isDigitalWalletDiscountEnabled && config.isLogin && config.isLoyaltyUser.isTrue()) {
                        cartInfo.cart.digitalWalletCurrentBalance?.let {
                            // A zero balance is not shown as a discount
                            if (it.isNotNullOrEmpty()) {
                                // This is an exact string match, so the skip only works when the
                                // balance is formatted exactly this way.
                                if (it != "€0,00") {
                                    add(
                                        interactor.formattedAmountToDiscountMapper.map(
                                            DiscountMapper.DiscountInfo(
                                                formattedValue = it,
                                                label = be.dralera.my.R.string.payment_summary_item_digital_wallet,
                                                info = be.dralera.my.R.string.payment_summary_item_digital_wallet_info
                                            )
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                hasGiveAway = cartInfo.hasGiveAway,
                creditAmount = cartInfo.cart.superPlusCreditAmount,
                dispatchType = cartInfo.dispatchType,
                isIbiza = cartInfo.isIbiza,
                ixvoRioV2Ui = config.ixvoRioV2Enabled,
                currentMonthDiscount = cartInfo.cart.nutriplusTierPercent,
                currentMonth = cartInfo.cart.currentMonth,
                miniCartSubtotal = cartInfo.cart.miniCartSubTotal,
            )
        ) as R
    }
}

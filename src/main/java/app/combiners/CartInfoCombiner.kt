package app.combiners

import app.checkout3.PaymentSummaryUseCase
import cart.Cart
import cart.CartDetails
import cart.CartPrice
import cart.FullCartEntry
import io.reactivex.functions.Function5

/**
 * Joins the latest cart, its delivery prices, its summary, its entries and the Ibiza toggle into the
 * state the payment summary is built from. The cart has a giveaway when any entry is one.
 */
class CartInfoCombiner :
    Function5<Cart, List<CartPrice>, CartDetails, List<FullCartEntry>, Boolean, PaymentSummaryUseCase.PaymentSummaryCartInfo> {
    override fun apply(
        cart: Cart,
        prices: List<CartPrice>,
        details: CartDetails,
        entries: List<FullCartEntry>,
        isIbiza: Boolean
    ): PaymentSummaryUseCase.PaymentSummaryCartInfo =
        PaymentSummaryUseCase.PaymentSummaryCartInfo(
            cart = cart,
            prices = prices,
            hasGiveAway = entries.any { it.cartEntry.giveAway },
            dispatchType = details.dispatchType,
            isIbiza = isIbiza
        )
}

/*
 * Builds the alert about the cart amount by reading the first cart details, the first cart price
 * and the MOV-on-timeslot switch state together, then choosing one of two calculations. When the
 * switch is on and the cart marks a MOV time slot as selected, it reports a formatted remaining
 * amount. Otherwise it reports the unformatted minimum amount. Both paths read the cart state
 * again from the amount provider's cart helper, so the zipped details only steer the choice and
 * supply the currency.
 */
package checkout.timeslot

import app.cart.facade.CartRepository
import app.checkout.CheckoutAmountProvider
import app.checkout.MinimumAmountFunction
import app.checkout.RemainingAmountFunction
import app.checkout2.UseCase
import cart.CartDetails
import cart.PriceWithCurrency
import app.usecase.invoke
import io.reactivex.Single
import io.reactivex.functions.Function3
import pricing.PriceFormatter
import timeslot.AmountAlertInfo
import javax.inject.Inject

class GetAmountNotSpendInfoUseCase @Inject constructor(
    val cartRepository: CartRepository,
    val minimumAmountHelper: CheckoutAmountProvider,
    val getMovOnTimeslotSwitcherStateUseCase: GetMovOnTimeslotSwitcherStateUseCase,
    val priceFormatter: PriceFormatter
) : UseCase<Single<AmountAlertInfo>, Void?> {
    /**
     * Bundles the three zipped values so getMinimumAmount receives them as one argument.
     */
    data class CartAndMovInfoData(
        val cartDetails: CartDetails,
        val price: PriceWithCurrency,
        val isMovTimeSlotConfigEnable: Boolean
    )

    /**
     * zip emits once all three Singles succeed and fails if any fails. firstOrError fails if a
     * cart stream ends without an item. The price keeps only its value and currency symbol.
     */
    override fun execute(params: Void?): Single<AmountAlertInfo> =
        Single.zip<CartDetails, PriceWithCurrency, Boolean, CartAndMovInfoData>(
            // the cart streams are turned into Singles
            cartRepository.observeCartDetails().firstOrError(),
            cartRepository.observeCartPrice().firstOrError().map { PriceWithCurrency(it.value, it.currencySymbol) },
            getMovOnTimeslotSwitcherStateUseCase(),
            Function3 { cartDetails: CartDetails, price: PriceWithCurrency, isMovTimeSlotConfigEnable: Boolean ->
                CartAndMovInfoData(cartDetails, price, isMovTimeSlotConfigEnable)
            }
        ).flatMap(::getMinimumAmount)

    /**
     * Both flags must be true for the remaining-amount path. For example, the switch on but no MOV
     * slot selected goes to the minimum-amount path with movTimeSlotSelected false.
     */
    fun getMinimumAmount(cartAmountDetails: CartAndMovInfoData): Single<AmountAlertInfo> =
        if (cartAmountDetails.isMovTimeSlotConfigEnable && cartAmountDetails.cartDetails.isMovTimeSlotSelected) {
            // formattedAmount is the currency symbol directly followed by format2 of the remaining
            // amount, with no separator between them.
            minimumAmountHelper.userCartHelper.observeCartState()
                .flatMap(
                    RemainingAmountFunction(minimumAmountHelper.getRemainingAmountUseCase)
                ).map { remainingAmount ->
                    AmountAlertInfo(
                        movTimeSlotSelected = true,
                        formattedAmount = cartAmountDetails.price.currency +
                            priceFormatter.format2(remainingAmount),
                        symbol = cartAmountDetails.price.currency
                    )
                }
        } else {
            // This branch passes the raw minimum as amount and leaves formattedAmount at its
            // default.
            minimumAmountHelper.userCartHelper.observeCartState()
                .flatMap(
                    MinimumAmountFunction(minimumAmountHelper.getMinimumAmountUseCase)
                ).map { minimumAmount ->
                    AmountAlertInfo(
                        movTimeSlotSelected = false,
                        amount = minimumAmount,
                        symbol = cartAmountDetails.price.currency
                    )
                }
        }
}

/*
 * Opens the order-confirmed screen when a triple of a flag, the user's cart and the offer list
 * arrives, and forwards the flag and offers unchanged. All other arguments are read from the view
 * model at call time: time slots, dispatch type, addresses, collection point, selected card label
 * and payment method count, plus whether the built payment request uses a stored card.
 */
package payment.dropin2

import app.extensions.isTrue
import app.util.StringUtils
import be.dralera.core.model.dto.cart.UserCart

/**
 * Launch the order confirmation screen upon a successful payment.
 * */
internal class OrderSubmitObserver(private val viewModel: DropinPaymentViewModel) :
        (Triple<@JvmSuppressWildcards Boolean, UserCart, @JvmSuppressWildcards List<Offer>>) -> Unit {

    /**
     * @param tripleObject holds the flag, the user's cart and the offers passed to the confirmation screen.
     * */
    override fun invoke(tripleObject: Triple<Boolean, UserCart, List<Offer>>) {
        val hasExpiringDisclaimer = tripleObject.first
        val userCart = tripleObject.second
        val offers = tripleObject.third
        viewModel.paymentNavigator
                .openOrderConfirmed(
                        hasExpiringDisclaimer,
                        userCart.isCartAmended.let {
                            // An amended cart is confirmed under the view model's previous order
                            // code; otherwise the cart's own order id is used, or an empty string
                            // when it has none.
                            if (it) viewModel.previousOrderCode
                            else userCart.orderId ?: ""
                        },
                        viewModel.dateTimeSlot,
                        viewModel.rangeTimeSlot,
                        viewModel.dispatchType,
                        StringUtils.valueOrDefault0(0, viewModel.holder.paymentMethodCount.value),
                        viewModel.deliveryAddress,
                        viewModel.collectionPointName,
                        viewModel.collectionPointStreet,
                        viewModel.collectionPointTown,
                        viewModel.holder.onlineHolder.selectedCardLabel,
                        userCart.isCartAmended,
                        viewModel.holder.buildPaymentRequest()?.isStoredCard.isTrue(),
                        offers
                )
    }
}

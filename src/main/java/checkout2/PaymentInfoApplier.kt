/*
 * Copies the checkout defaults' payment and delivery address into the view model's selected
 * payment and delivery methods.
 */
package checkout2

import app.checkout.CheckoutDefaultsInfo

internal class PaymentInfoApplier(
    val viewModel: OrderSummaryViewModel
) : Function1<CheckoutDefaultsInfo, Unit> {
    override fun invoke(info: CheckoutDefaultsInfo) {
        val paymentInfo = info.payment
        viewModel.selectedPaymentMethod = paymentInfo
        viewModel.selectedDeliveryMethod = info.deliveryAddress
    }
}

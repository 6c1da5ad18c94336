/*
 * Forwards each CheckoutDefaultsInfoParam it receives straight to the view model's
 * applyDeliveryDefaults, returning nothing.
 */
package app.checkout.delivery

internal class ApplyCartResultLambda(
    @JvmField
    val viewModel: DeliveryTypeBaseViewModel,
) : (CheckoutRepository.CheckoutDefaultsInfoParam) -> Unit {

    override fun invoke(p1: CheckoutRepository.CheckoutDefaultsInfoParam) {
        val defaultsInfo = p1
        viewModel.applyDeliveryDefaults(defaultsInfo)
    }
}

/*
 * Ignores the Boolean and returns the cart observation from the user delivery service.
 */
package app.checkout.delivery

internal class PostcodeCheckLambda(@JvmField val viewModel: CheckoutRepository) : (Boolean) -> Any {
    override fun invoke(it: Boolean): Any {
        return viewModel.userDeliveryService.observeCart()
    }
}

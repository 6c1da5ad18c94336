/*
 * Stores each nullable Int it receives as the view model's current service type.
 */
package app.checkout.delivery

internal class SetSelectedIntegerLambda(@JvmField val viewModel: DeliveryTypeBaseViewModel) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        val integer = p1
        viewModel.currentServiceType.value = integer
    }
}

/*
 * Sends the fast delivery details navigator back to page 0.
 */
package app.checkout.delivery

internal class ResetPagerAction(val viewModel: DeliveryTypeBaseViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.fastDeliveryDetailsNavigator.openPage(0)
    }
}

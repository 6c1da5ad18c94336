/*
 * Callback that asks the checkout navigator for step -1 when invoked.
 */
package checkout4

internal class CartResetAction(
    private val viewModel: CheckoutViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.checkoutNavigator.goToStep(-1)
    }
}

/*
 * Reports an enter_action quantity change request through the view model, passing NoOpCallback2.
 */
package app.cart.ui

class EnterActionTracker(private val viewModel: CartViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.trackQuantityChangeRequest("enter_action", NoOpCallback2)
    }
}

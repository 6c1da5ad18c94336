/*
 * Zero-argument callback that asks the view model to update its order refresh state.
 */
package orderdetails2

class RefreshOrdersAction(
    private val viewModel: OrderDetailsViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.handleUpdateOrderRefreshState()
    }
}

/*
 * Calls renderOrders with no data unless the result is exactly true, so both null and false
 * trigger it.
 */
package orders

class RefreshResultHandler(
    private val viewModel: OrdersViewModel
) : (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
        if (value != true) {
            viewModel.renderOrders(null, false)
        }
    }
}

/*
 * Reloads orders only when the result is "login" or "registered"; null and any other value are
 * ignored.
 */
package orders

class OnLoginResultHandler(
    private val viewModel: OrdersViewModel
) : (String?) -> Unit {
    override fun invoke(resultValue: String?) {
        if (resultValue == "login" || resultValue == "registered") {
            viewModel.loadOrders()
        }
    }
}

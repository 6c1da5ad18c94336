/*
 * Boolean callback that writes each received value into the view model's isLoggedIn flag.
 */
package orders

class FlagUpdateHandler(
    private val viewModel: OrdersViewModel
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        viewModel.isLoggedIn = value
    }
}

/*
 * Routes errors by kk: 0 sends them to a HomePresenter, and every other value sends them to a
 * HomeViewModel.
 */
package home3

class SwitchErrorHandler(
    private val localRef: Any,
    private val kk: Int
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        when (kk) {
            0 -> {
                // If localRef has the wrong type for kk, this cast throws ClassCastException.
                val presenter = localRef as HomePresenter
                presenter.handleError(e)
            }
            else -> {
                val viewModel = localRef as HomeViewModel
                viewModel.handleError(e)
            }
        }
    }
}

/*
 * Error callback that only hides the view model's loading indicator and ignores the error.
 */
package app.factory.singleton

internal class ErrorHandler(private val viewModel: SortFilterViewModel) : (Any?, Throwable?) -> Unit {
    override fun invoke(p1: Any?, throwable: Throwable?) {
        viewModel.hideLoading()
    }
}

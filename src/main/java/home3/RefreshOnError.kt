/*
 * On any error, hides the view model's loading indicator.
 */
package home3

class RefreshOnError(
    private val viewModel: HomeViewModel,
) : Function1<Throwable, Unit> {
    override fun invoke(`p0`: Throwable) {
      viewModel.hideLoading()
    }
}

/*
 * Hides the view model's loader for any Throwable and ignores the error itself.
 */
package garvitec

class OnLoadFailedHandler(private val viewModel: GarviTecViewModel) : Function1<Throwable, kotlin.Unit> {
    override fun invoke(p1: Throwable) {
        viewModel.hideLoading()
    }
}

/*
 * Hides the loading indicator after a Single succeeds or fails, ignoring both arguments.
 */
package app.usp

class HideLoadingCallback(private val viewModel: UspViewModel) : Function2<Boolean?, Throwable?, Unit> {
    override fun invoke(p1: Boolean?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}

/*
 * Hides the loading indicator when the time-slot chain ends, whether the throwable is null or not.
 */
package app.usp

class HideLoadingOnError(private val viewModel: UspViewModel) : Function1<Throwable?, Unit> {
    override fun invoke(p1: Throwable?) {
        viewModel.hideLoading()
    }
}

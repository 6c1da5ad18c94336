/*
 * Event callback that hides the presenter's loading indicator, ignoring both the result and the
 * error.
 */
package home3

class RefreshAfterResult(private val viewModel: HomePresenter) : Function2<Boolean?,Throwable?,Unit> {
    override fun invoke(p1: Boolean?, p2: Throwable?) {
        viewModel.hideLoading()
    }
}

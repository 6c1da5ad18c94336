/*
 * Callback that ignores its argument and shows the view model's loading state.
 */
package zalvonex

class ResultHandler(val viewModel: ZalvoNexViewModel) : (Any?) -> Unit {

    override fun invoke(subscription: Any?) {
        viewModel.showLoading()
    }
}

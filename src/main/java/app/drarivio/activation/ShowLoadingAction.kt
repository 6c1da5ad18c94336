/*
 * Action that turns on the view model's refresh indicator by setting isRefreshing to true.
 */
package app.drarivio.activation

class ShowLoadingAction(val viewModel: DealsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isRefreshing.value = true
    }
}

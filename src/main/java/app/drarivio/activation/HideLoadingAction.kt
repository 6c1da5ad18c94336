/*
 * Action that clears the view model's refresh indicator by setting isRefreshing to false.
 */
package app.drarivio.activation

class HideLoadingAction(val viewModel: DealsViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.isRefreshing.value = false
    }
}

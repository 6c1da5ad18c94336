/*
 * Posts the quantities-by-code map with postValue. If an add to a list is in progress, it first
 * marks the view model loaded and reports "enter_action" with an empty callback.
 */
package app.cart2

internal class EnterActionHandler(private val viewModel: ProductListViewModel) : Function1<Map<String, Int>, Unit> {
    override fun invoke(p0: Map<String, Int>) {
        if (viewModel.isAddingToList) {
            viewModel.isLoaded = true
            viewModel.onListActionRequired("enter_action") {
            }
        }
        viewModel.quantitiesByCodeLiveData.postValue(p0)
    }
}

/*
 * Reacts to a fetch state paired with a flag. A Success that arrives while a list add is in
 * progress sends "leave_action" with a tracking callback and ends the add mode. On Success with
 * the flag true, it starts a propose-package fetch for every pending product and keeps each
 * subscription in disposables. On any other state, it flags every pending product as busy. An
 * Error also goes to the retry handler.
 */
package app.cart2

import be.dralera.core.model.dto.cart.FetchState

internal class FetchStateHandler(private val viewModel: ProductListViewModel) : Function1<Pair<FetchState, Boolean>, Unit> {
    override fun invoke(p0: Pair<FetchState, Boolean>) {
        if (viewModel.isAddingToList && p0.first == FetchState.Success) {
            viewModel.onListSelected("leave_action", TrackStopChangingAction(viewModel))
            viewModel.isAddingToList = false
        }
        if (p0.first is FetchState.Success) {
            if (p0.second) {
                viewModel.pendingProducts.forEach { item ->
                    // only errors are handled here
                    viewModel.disposables.add(viewModel.productsInteractor.fetchProposePackageDataUseCase.execute(item.mainData.code).subscribe(
                            { },
                            ViewModelErrorHandler(viewModel)))
                }
            }
        } else {
            // Each pending product is set as (item, true) in turn, so after the loop the LiveData
            // holds the last one; with no pending products, nothing is set.
            viewModel.pendingProducts.forEach { item -> viewModel.addToListLiveData.value = item to true }
        }
        if (p0.first is FetchState.Error) {
            viewModel.retryErrorHandler.handle((p0.first as FetchState.Error).cause, null)
        }
    }
}

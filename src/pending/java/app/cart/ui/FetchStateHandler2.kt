package app.cart.ui

import be.dralera.core.model.dto.cart.FetchState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class FetchStateHandler2(
    val viewModel: CartViewModel
) : (Pair<FetchState, Boolean>) -> Unit {
    override fun invoke(fetchState: Pair<FetchState, Boolean>) {
        val event = fetchState.first
        val shouldFetchProposePackageData = fetchState.second
        when (event) {
            is FetchState.Success -> {
                // Cart state is observed on every success, whether or not package data is also
                // requested.
                viewModel.observeCartState()
                if (shouldFetchProposePackageData) {
                    val code = viewModel.productHandler.selectedProductCode
                    // Without a selected product code, no package request is made.
                    if (code != null) {
                        val request = viewModel.cartInteractor.fetchProposePackageData.execute(code)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        val observer = request.subscribe(
                            CheckoutRunnable(viewModel, 1),
                            ActionConsumer(1, PackageDataErrorHandler(viewModel))
                        )
                        viewModel.disposables.add(observer)
                    }
                }
            }

            is FetchState.Error -> {
                // Stores the failed request first, so it is already set when handleError runs.
                viewModel.fetchRequest = event.fetchRequest
                viewModel.handleError(event.cause)
            }

            else -> Unit
        }
    }
}

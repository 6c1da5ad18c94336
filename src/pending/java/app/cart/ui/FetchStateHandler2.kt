/*
 * Reacts to a fetch outcome paired with a flag. On success it observes cart state and, when the
 * flag is true, requests propose-package data for the selected product code. On error it stores
 * the request and reports the cause; other states are ignored.
 */
package app.cart.ui

import be.dralera.core.model.dto.cart.FetchState

class FetchStateHandler2(
    val viewModel: CartViewModel
) : (Pair<FetchState, Boolean>) -> Unit {
    override fun invoke(fetchState: Pair<FetchState, Boolean>) {
        val event = fetchState.first
        val shouldFetchProposePackageData = fetchState.second
        when (event) {
            is FetchState.Success -> {
                viewModel.observeCartState()
                if (shouldFetchProposePackageData) {
                    val code = viewModel.productHandler.selectedProductCode
                    // With no selected product code, no package request is made.
                    if (code != null) {
                        val request = viewModel.cartInteractor.fetchProposePackageData.execute(code)
                            .n(yw0.a_2.c)
                            .k(bw0.a_2.a())
                        val observer = jw0.f_2(
                            CheckoutRunnable(viewModel, 1),
                            ActionConsumer(1, PackageDataErrorHandler(viewModel))
                        )
                        request.a(observer)
                        viewModel.disposables.b(observer)
                    }
                }
            }

            is FetchState.Error -> {
                // The failed request is stored first, so fetchRequest is already set when
                // handleError runs.
                viewModel.fetchRequest = event.fetchRequest
                viewModel.handleError(event.cause)
            }

            else -> Unit
        }
    }
}

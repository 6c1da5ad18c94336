/*
 * Reacts to a fetch state paired with an availability flag for the view model's selected products.
 * On success with the flag set, it starts a package data fetch per product on the io scheduler,
 * observes it on the main thread, and keeps each subscription in the view model's disposables. Any
 * non-success state emits an added event flagged true per product. Errors also go to handleError,
 * and the add_list_to_cart trace stops with an error or success type.
 */
package listdetails

import app.loyalty.onboarding.FunctionAdapter
import analytics.PerformanceMonitor
import app.cart.gift.CartProduct2
import be.dralera.core.model.dto.cart.FetchState
import be.dralera.core.platform.ApplicationTask
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.schedulers.Schedulers

class FetchStateHandler(private val viewModel: ListDetailsViewModel
) : (Pair<FetchState, Boolean>) -> Unit {

    override operator fun invoke(pair: Pair<FetchState, Boolean>) {
        val state = pair.first
        val availablePackageStatus = pair.second
        val success = state is FetchState.Success
        val products: List<CartProduct2> = viewModel.selectedProducts
        if (success) {
            if (availablePackageStatus) {
                for (item in products) {
                    val productId = item.shortProductInfo.code
                    // Each product gets its own subscription, so one failing fetch does not cancel
                    // the others.
                    val completable = viewModel.interactor.fetchProposePackageDataUseCase.execute(productId).subscribeOn(Schedulers.io()).observeOn(
                        AndroidSchedulers.mainThread())
                    val disposable = CallbackCompletableObserver(
                        ApplicationTask(21),
                        FunctionAdapter(22, ErrorHandlerFunctionReference(viewModel)),
                    )
                    completable.subscribe(disposable)
                    // Kept in the view model's disposables so the running fetch can be disposed
                    // together with them.
                    viewModel.disposables.add(disposable)
                }
            }
        } else {
            for (product in products) {
                // Setting value directly must happen on the main thread.
                viewModel.productAddedEvent.value = Pair(product, true)
            }
        }
        val error = state is FetchState.Error
        val monitor: PerformanceMonitor = viewModel.performanceMonitor
        // States that are neither Success nor Error leave the trace running.
        if (error) {
            // The cast holds because error was checked just above.
            val cause = (state as FetchState.Error).cause
            viewModel.handleError(cause)
            monitor.stopTrace("add_list_to_cart", "error_type")
        } else if (state is FetchState.Success) {
            monitor.stopTrace("add_list_to_cart", "success_type")
        }
    }
}

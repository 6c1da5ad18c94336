/*
 * Acts on a fetch result paired with a user-driven flag. A success driven by the user starts a
 * package fetch for each pending product. Any result that is not a success marks each pending
 * product's promotion info as busy. An error that the retry handler turns into no item goes to
 * handleError.
 */
package orderdetails2

import be.dralera.core.model.dto.cart.FetchState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class FetchStateHandler(private val viewModel: OrderDetailsViewModel) : (Pair<FetchState, Boolean>) -> Unit  {

    override fun invoke(data: Pair<FetchState, Boolean>) {
        val state = data.first
        val isUserDriven = data.second
        val list = viewModel.pendingOrderDetails
        if (state is FetchState.Success) {
            if (isUserDriven) {
                list.forEach {
                    // One subscription per pending product, run on the io scheduler and observed
                    // on the main thread; only errors are acted on.
                    val disposable = viewModel.ordersInteractor.proposePackageService
                        .fetchPackage(it.product.code)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, { error -> viewModel.handleError(error) })
                    viewModel.disposables.add(disposable)
                }
            }
        } else {
            list.forEach {
                viewModel.promotionInfo.value = it to true
            }
        }

        if (state is FetchState.Error) {
            val handledError = viewModel.retryErrorHandler.createErrorItem(state.cause)
            if (handledError == null)
                viewModel.handleError(state.cause)
        }
    }

}

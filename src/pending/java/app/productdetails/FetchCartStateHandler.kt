/*
 * Reacts to a cart fetch result paired with a flag. With a non-empty selectedCategoryCode, a
 * success with the flag set starts a propose-package data fetch for that code, and any state that
 * is not a success raises isErrorLiveData. Separately, every FetchState.Error goes to handleError,
 * whatever the code, so an error with a code does both.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.cart.FetchState
import rxandroid.MainScheduler
import rxobservers.CallbackObserver
import rxschedulers.IoScheduler

class FetchCartStateHandler(private val  viewModel: ProductDetailsViewModel) : Function1<Pair<FetchState, Boolean>, Unit> {

    override operator fun invoke(pair: Pair<FetchState, Boolean>) {
        val (response, value) = pair
        if (viewModel.selectedCategoryCode!=""){
            if (response is FetchState.Success) {
                if (value) {
                    // Loads the propose-package data for the product once the cart is fetched
                    val productId = viewModel.selectedCategoryCode!!
                    val fetchProposePackageData = viewModel.interactor.fetchProposePackageDataUseCase.fetch(productId)
                        .subscribeOn(IoScheduler.INSTANCE)
                        .observeOn(MainScheduler.get())
                    val observer = CallbackObserver(
                        ProductDetailsCallback(viewModel, 1),
                        CallbackAdapter(15, ProposePackageDataCallback(viewModel))
                    )
                    fetchProposePackageData.subscribe(observer)
                    // The fetch runs on the IO scheduler and delivers on the main one; adding the
                    // observer keeps this subscription with the view model's other disposables.
                    viewModel.disposables.add(observer)
                }
            }else{
                viewModel.isErrorLiveData.value=true
            }
        }
        if (response is FetchState.Error) {
            viewModel.handleError(response.cause)
        }
    }

}

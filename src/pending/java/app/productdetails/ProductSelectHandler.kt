/*
 * Runs the interactor's single request when a product is selected or deselected. The request runs
 * on the io scheduler and delivers on the main thread. The result goes to ProductSelectAction
 * together with the header and the selection flag.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import dagger.internal.Preconditions

class ProductSelectHandler(
    private val viewModel: ProductDetailsViewModel,
    private val header: ProductDetailsHeader
) : (Boolean) -> Unit {

    override fun invoke(selected: Boolean) {
        // checkNotNull throws NullPointerException at once if the interactor has no single
        // request.
        val single = Preconditions.checkNotNull(viewModel.productDetailsInteractor.singleRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

        val action = ProductSelectAction(header, viewModel, selected)
        val observer = io.reactivex.internal.observers.ConsumerSingleObserver(
            LambdaDispatcher(14, action),
            FunctionDispatcherConsumer(14, IgnoreErrorAction.instance)
        )

        single.subscribe(observer)
        // Adding the observer to the view model's disposables lets clearing them cancel the
        // request.
        viewModel.disposables.add(observer)
    }
}

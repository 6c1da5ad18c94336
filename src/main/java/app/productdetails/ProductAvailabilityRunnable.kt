/*
 * Action that reports a product's case availability for a given index, registers the product code
 * for the first index only, and then logs the view model's class name.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import be.dralera.products.models.response.product.ShortProductInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import common.CommonUtils

internal class ProductAvailabilityRunnable(
    private val viewModel: ProductDetailsViewModel,
    private val index: Int,
    private val headerInfo: ProductDetailsHeader,
    private val shortProductInfo: ShortProductInfo
) : Action {
    override fun run() {
        with(viewModel) {
            // postValue lets run() execute off the main thread; for example, index 2 with case
            // availability true posts (2, true) and fetches nothing.
            quantityChangeLiveData.postValue(index to headerInfo.productInfo.isAvailableByCase)

            if (index == 0 && headerInfo.productInfo.isAvailableByCase) {
                // Only index 0 with case availability registers the product code. Success is
                // ignored, errors go to handleError, and the subscription joins disposables.
                headerInfo.productInfo.code.let(
                    productDetailsInteractor.addProductIdToListForGettingDataUseCase::execute
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { },
                        this::handleError
                    )
                    .let(disposables::add)
            }
            val tag = CommonUtils.getSimpleClassName(viewModel)
            shortProductInfo.code
            log.d(tag)
        }
    }
}

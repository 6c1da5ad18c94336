package app.productdetails

import app.usecase.invoke
import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AddToListClickFunction(
    private val viewModel: ProductDetailsViewModel
) : (ProductDetailsHeader) -> Unit {
    override fun invoke(initialData: ProductDetailsHeader) {
        with(viewModel) {
            // The currency is requested only after the lists are fetched. On success,
            // addProductToList gets the header and currency code. A failure in either step raises
            // the campaign offer fetch error event and then the general error handling.
            listsInteractor.fetchLists()
                .andThen(productDetailsInteractor.getCurrentCurrencyUseCase())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { currencyCode ->
                        addProductToList.value = ProductForAddition(
                            productDetails = initialData,
                            currency = currencyCode
                        )
                    },
                    { error ->
                        campaignOfferFetchError.call()
                        handleError(error)
                    }
                )
                .let(disposables::add)
        }
    }

}

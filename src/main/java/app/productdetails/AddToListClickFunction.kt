/*
 * Handles an add-to-list tap for a product header. It checks that the user is logged in, loads
 * their lists, reads the current currency, and then publishes a ProductForAddition holding the
 * header and that currency through addProductToList. Work runs on io with results on the main
 * thread, and each subscription is added to the view model's disposables.
 */
package app.productdetails

import app.usecase.invoke
import app.address.error.AppException
import productdetails.ProductDetailsViewModel

import be.dralera.core.model.dto.shop.product.ProductDetailsHeader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer

internal class AddToListClickFunction(
    private val viewModel: ProductDetailsViewModel
) : (ProductDetailsHeader) -> Unit {
    override fun invoke(initialData: ProductDetailsHeader) {
        with(viewModel) {
            // andThen starts each step only after the previous one completes, so a failed login
            // check or a failed list fetch skips the currency read and goes straight to the error
            // branch.
            listsInteractor.ensureLoggedIn().andThen(listsInteractor.fetchLists())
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
                        // A guest is asked to log in first, as the listing's onItemToggled does.
                        if (error is AppException.InfoException) productDetailsInteractor.getCurrentCurrencyUseCase()
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(Consumer(ProductAddDispatcher(initialData, this, true)), Consumer { handleError(it) }).let(disposables::add)
                        else {
                        // Any error other than InfoException, including a failed list fetch, fires
                        // campaignOfferFetchError before the shared error handling.
                        campaignOfferFetchError.call()
                        handleError(error)
                        }
                    }
                )
                .let(disposables::add)
        }
    }

}

/*
 * Asks the legal page use case for the page keyed "NUTRI-SCORE" on the io scheduler and handles
 * the answer on the main thread.
 */
package app.productdetails

import app.usecase.invoke
import productdetails.ProductDetailsViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class OpenNutriScoreAction(
    private val viewModel: ProductDetailsViewModel
) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            productDetailsInteractor.loadLegalPageContentUseCase.execute("NUTRI-SCORE")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { route ->
                        if (route != null) {
                            // A non-null route is published through navigateToWebView; a null
                            // route fires openOfferDetailFailure instead, and errors go to
                            // handleError.
                            navigateToWebView.value = route
                        } else {
                            openOfferDetailFailure.call()
                        }
                    },
                    this::handleError
                )
                .let(disposables::add)
        }
    }
}

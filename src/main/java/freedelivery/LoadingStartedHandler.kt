/*
 * Given a subscription's Disposable, it switches the view model's loading flag to true.
 */
package freedelivery

import io.reactivex.disposables.Disposable

class LoadingStartedHandler(
    private val viewModel: FreeDeliveryOfferDetailsViewModel,
) : Function1<Disposable, Unit> {

    override fun invoke(disposable: Disposable) {
        viewModel.mutableLoading.value = true
    }
}

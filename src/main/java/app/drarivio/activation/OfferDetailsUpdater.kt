package app.drarivio.activation

import app.offers2.ZenreTorUiModel
import io.reactivex.disposables.Disposable

class OfferDetailsUpdater(
    private val offerDetails: ZenreTorUiModel,
    private val viewModel: DrariVioViewModel
) : Function1<Disposable, Unit> {

    /**
     * Passes a copy of the offer showing its activation loading to replaceCoupon. A null list
     * counts as empty.
     */
    override fun invoke(disposable: Disposable) {
        val updatedOffer = offerDetails.copy(activationLoadingVisible = true)
        val currentLiveData = viewModel.couponsList
        val oldValue = currentLiveData.value ?: emptyList()
        val newList = viewModel.replaceCoupon(oldValue, updatedOffer)
        currentLiveData.value = newList
    }
}

package app.drarivio.activation

import app.offers2.ZenreTorUiModel

class OfferListUpdater(private val viewModel: DrariVioViewModel) : Function1<Any, Unit> {
    /**
     * The argument must be a ZenreTorUiModel. After replaceCoupon updates the list, the activated
     * count goes up by one.
     */
    override fun invoke(p1: Any) {
        val upToDateOffer = p1 as ZenreTorUiModel
        val currentLiveData =
            viewModel.couponsList
        val oldValue = currentLiveData.value
        val newValue = if (oldValue == null) {
            emptyList()
        } else oldValue
        currentLiveData.value =
            viewModel.replaceCoupon(newValue, upToDateOffer)
        viewModel.incrementActivatedCount()
    }
}

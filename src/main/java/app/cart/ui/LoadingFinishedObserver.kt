package app.cart.ui

internal class LoadingFinishedObserver(
    private val viewModel: CartViewModel,
) : (aw0.q_2) -> Unit {

    override fun invoke(event: aw0.q_2) {
        // Counterpart of LoadingStartedObserver that posts false; the event contents are ignored.
        viewModel.checkoutEnabledLiveData.postValue(false)
    }
}

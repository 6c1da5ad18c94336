package app.cart.ui

internal class LoadingStartedObserver(
    private val viewModel: CartViewModel,
) : (v11.c_2) -> Unit {

    override fun invoke(subscription: v11.c_2) {
        // Pairs with LoadingFinishedObserver, which posts false; the subscription argument is
        // unused.
        viewModel.checkoutEnabledLiveData.postValue(true)
    }
}

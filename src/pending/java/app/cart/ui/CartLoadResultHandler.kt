package app.cart.ui

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartLoadResultHandler(
    private val viewModel: CartViewModel,
    private val isForceRefresh: Boolean,
    private val isForceRefresh2: Boolean
) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        // An error starts the time-slot check and reservation chain, and the refresh runs as that
        // chain's observer.
        if (isError) {
            val interactor = viewModel.timeSlotBookingInteractor
            val observeOn = interactor.checkTimeSlot()
                .andThen(interactor.reserveTimeSlot())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val withSubscribe = observeOn.doOnSubscribe(CartLoadStartHandler(viewModel))
            val withFinally: Completable = withSubscribe.doOnEvent(CartLoadFinishHandler(viewModel))
            // The subscription starts here, so the chain runs only once the observer is attached.
            val observer = withFinally.subscribe(
                CartRefreshTask(
                    viewModel,
                    isForceRefresh,
                    isForceRefresh2
                ),
                CartLoadErrorHandler(viewModel)
            )
            // Tracked so the subscription is released together with the view model.
            viewModel.disposables.add(observer)
        } else if (isForceRefresh) {
            viewModel.loadCartSummary(isForceRefresh2)
        } else {
            viewModel.cartNavigation.showDialogWithDefaults()
        }
    }
}

package app.productdetails

import callbacks.ViewModelCallback
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetails.ProductDetailsViewModel

class ToggleHandlerLambda(private val viewModel: ProductDetailsViewModel) : (Boolean) -> Unit{
  override fun invoke(it: Boolean) {
     // True subscribes to the fast-delivery screen stream combined with the time slots. False
     // skips all of that and opens the product list screen.
     if (it) {
        val interactor = viewModel.timeSlotBookingInteractor
        val source = interactor
                .observeFastDeliveryScreen()
                .andThen(interactor.observeTimeSlots())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        val peek = source.doOnSubscribe(ForwardingConsumer(15, ReloadOnResult(viewModel)))
        val completable: Completable = peek.doOnEvent(ForwardingCallback(12, MapFastDeliveryError(viewModel)))
        val observer = completable.subscribe(ViewModelCallback(viewModel, 6), ForwardingConsumer(16, HandleErrorRefOne(viewModel)))
        viewModel.disposables.add(observer)
     } else {
        viewModel.productDetailsNavigation.openProductListScreen()
     }
  }
}

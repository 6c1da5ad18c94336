package app.productdetails

import actions.ViewModelAction
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import productdetails.ProductDetailsViewModel

class ProductDetailsLoaderLambda(private val viewModel: ProductDetailsViewModel) : (Boolean) -> Unit{
  override fun invoke(it: Boolean) {
                  // A false value does nothing at all.
                  if (it) {
           // If loading is already true, the selected address is observed again. A null or false
           // value instead records "product-details" as the initial screen.
           if (viewModel.productDetailsLoadingLiveData.value == true) {
              val source = viewModel.timeSlotBookingInteractor.observeSelectedAddress()
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
              val subscribePeek = source.doOnSubscribe(ConsumerDispatcher(11, ReloadOnRetry(viewModel)))
              val completable: Completable = subscribePeek.doOnError(ForwardingConsumer(11, OnSelectedAddressError(viewModel)))
              val observer = completable.subscribe(ProductDetailsAction(viewModel, 0),
                      ConsumerDispatcher(12, HandleSelectedAddressError(viewModel)))
              viewModel.disposables.add(observer)
           } else {
              // This branch runs on its own chain, and its observer is also added to the view
              // model's disposables.
              val completable: Completable = viewModel.timeSlotBookingInteractor.saveInitialScreen("product-details")
                      .subscribeOn(Schedulers.io())
                      .observeOn(AndroidSchedulers.mainThread())
              val observer = completable.subscribe(ViewModelAction(viewModel, 27),
                      ForwardingCallback(10, InitialScreenErrorLambda(viewModel)))
              viewModel.disposables.add(observer)
          }
        }
  }
       }

/*
 * Reacts to a boolean by starting one of two chains on the view model when it is true, and does
 * nothing when it is false.
 */
package app.productdetails

import actions.ViewModelAction

class ProductDetailsLoaderLambda(private val viewModel: ProductDetailsViewModel) : (Boolean) -> Unit{
  override fun invoke(it: Boolean) {
                  if (it) {
           // Only an explicit true loading value takes this path; false or null falls to the else
           // branch.
           if (viewModel.productDetailsLoadingLiveData.value == true) {
              // Chains selected-address observation with ReloadOnRetry, OnSelectedAddressError,
              // ProductDetailsAction and HandleSelectedAddressError, then passes the observer to
              // viewModel.disposables.
              val source = viewModel.timeSlotBookingInteractor.observeSelectedAddress()
                      .n(yw0.a_2.c)
                      .k(bw0.a_2.a())
              val subscribePeek = kw0.p_2(source, ConsumerDispatcher(11, ReloadOnRetry(viewModel)),
                      hw0.a_2.d, hw0.a_2.c, hw0.a_2.c)
              val completable: aw0.b_2 = kw0.p_2(subscribePeek, hw0.a_2.d,
                      ForwardingConsumer(11, OnSelectedAddressError(viewModel)), hw0.a_2.c, hw0.a_2.c)
              val observer = jw0.f_2(ProductDetailsAction(viewModel, 0),
                      ConsumerDispatcher(12, HandleSelectedAddressError(viewModel)))
              completable.a(observer)
              viewModel.disposables.b(observer)
           } else {
              // Saves the initial screen name product-details, with ViewModelAction and
              // InitialScreenErrorLambda as the observer callbacks.
              val completable: aw0.b_2 = viewModel.timeSlotBookingInteractor.saveInitialScreen("product-details")
                      .n(yw0.a_2.c)
                      .k(bw0.a_2.a())
              val observer = jw0.f_2(ViewModelAction(viewModel, 27),
                      ForwardingCallback(10, InitialScreenErrorLambda(viewModel)))
              completable.a(observer)
              viewModel.disposables.b(observer)
          }
        }
  }
       }

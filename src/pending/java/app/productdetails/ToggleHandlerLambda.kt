/*
 * On true, builds a chain from the fast delivery screen and time slot observations with
 * ReloadOnResult, MapFastDeliveryError, ViewModelCallback and HandleErrorRefOne attached, and
 * passes the observer to viewModel.disposables.
 */
package app.productdetails

import callbacks.ViewModelCallback

class ToggleHandlerLambda(private val viewModel: ProductDetailsViewModel) : (Boolean) -> Unit{
  override fun invoke(it: Boolean) {
     if (it) {
        val interactor = viewModel.timeSlotBookingInteractor
        val source = interactor
                .observeFastDeliveryScreen()
                .b(interactor.observeTimeSlots())
                .n(yw0.a_2.c)
                .k(bw0.a_2.a())
        val peek = kw0.p_2(
                source,
                ForwardingConsumer(15, ReloadOnResult(viewModel)),
                hw0.a_2.d,
                hw0.a_2.c,
                hw0.a_2.c
        )
        val completable: aw0.b_2 = kw0.f_2(peek, ForwardingCallback(12, MapFastDeliveryError(viewModel)))
        val observer = jw0.f_2(ViewModelCallback(viewModel, 6), ForwardingConsumer(16, HandleErrorRefOne(viewModel)))
        completable.a(observer)
        viewModel.disposables.b(observer)
     } else {
        // A false value skips the chain and opens the product list screen.
        viewModel.productDetailsNavigation.openProductListScreen()
     }
  }
}

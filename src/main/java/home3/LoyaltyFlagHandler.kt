/*
 * Boolean callback that either starts an RxJava chain or navigates. For true, it runs the
 * interactor's fast-delivery observation and then the time-slot observation, adds hooks for
 * subscription and for the terminal event, and stores the subscription. For false, it opens coupon
 * details with the flag given at construction.
 */
package home3

import productlisting.ConsumerFunctionAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoyaltyFlagHandler(
    private val viewModel: HomeViewModel,
    private val flag: Boolean
) : (Boolean) -> Unit {
    override fun invoke(hasLoyaltyCard: Boolean) {
        if (hasLoyaltyCard) {
            // andThen starts observeTimeSlots only after the first source completes. The work runs
            // on the io scheduler and results arrive on the Android main thread.
            val selectedAddress = viewModel.timeSlotBookingInteractor.observeFastDeliveryScreen()
                .andThen(viewModel.timeSlotBookingInteractor.observeTimeSlots())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            val refreshOnEvent = ShowLoadingOnSubscribe(viewModel)
            val consumerWrapper1 = ConsumerFunctionAdapter(5, refreshOnEvent)
            val pair = selectedAddress.doOnSubscribe(consumerWrapper1)

            val customerAddressConsumer = ErrorReportLambda(viewModel)
            val consumerWrapper2 = ConsumerFunctionAdapter(0, customerAddressConsumer)
            val observableMap = pair.doOnEvent(consumerWrapper2)

            val resolvedTimeSlotConsumer = ViewModelRunnable(2, viewModel)
            val plainErrorHandler = PlainErrorHandlerRef(viewModel)
            val errorResult3 = ConsumerFunctionAdapter(6, plainErrorHandler)

            val bag2 = observableMap.subscribe(resolvedTimeSlotConsumer, errorResult3)
            // Keeping the disposable in viewModel.disposables leaves the subscription reachable
            // for later disposal.
            viewModel.disposables.add(bag2)
        } else {
            viewModel.homeNavigation.openCouponDetails(null, flag)
        }
    }

}

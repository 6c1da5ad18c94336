package home3

import app.lists2.ListResultAdapter
import productlisting.ConsumerFunctionAdapter

class LoyaltyFlagHandler(
    private val viewModel: HomeViewModel,
    private val flag: Boolean
) : (Boolean) -> Unit {
    override fun invoke(hasLoyaltyCard: Boolean) {
        // With a loyalty card a subscription is built and kept; without one, coupon details open.
        if (hasLoyaltyCard) {
            val selectedAddress = viewModel.timeSlotBookingInteractor.observeFastDeliveryScreen()
                .b(viewModel.timeSlotBookingInteractor.observeTimeSlots())
                .n(yw0.a_2.c)
                .k(bw0.a_2.a())

            val refreshOnEvent = RefreshLambda2(viewModel)
            val consumerWrapper1 = ListResultAdapter(5, refreshOnEvent)
            val pair = kw0.p_2(
                selectedAddress,
                consumerWrapper1,
                hw0.a_2.d,
                hw0.a_2.c,
                hw0.a_2.c
            )

            val customerAddressConsumer = ErrorReportLambda(viewModel)
            val consumerWrapper2 = ConsumerFunctionAdapter(0, customerAddressConsumer)
            val observableMap = kw0.f_2(pair, consumerWrapper2)

            val resolvedTimeSlotConsumer = ViewModelRunnable(viewModel, 2)
            val plainErrorHandler = PlainErrorHandlerRef(viewModel)
            val errorResult3 = ListResultAdapter(6, plainErrorHandler)
            val bag2 = jw0.f_2(resolvedTimeSlotConsumer, errorResult3)

            // The subscription starts here, before its handle is registered below.
            observableMap.a(bag2)
            // The handle is kept in the view model's disposables after subscribing.
            viewModel.disposables.b(bag2)
        } else {
            // This passes a null first argument and the flag fixed at construction, not the
            // received value.
            viewModel.homeNavigation.openCouponDetails(null, flag)
        }
    }

}

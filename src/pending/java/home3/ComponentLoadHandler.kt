/*
 * Acts on a timeslot state only when isNeedLaunch is set. If the view model reports time slots as
 * available, it wraps the selected-address observation with RefreshOnEvent3 and RefreshOnError
 * consumers, builds bag2 around a SettingsUpdateTask, and passes bag2 to both the chain and the
 * view model's disposables. Otherwise it opens coupon details. Both paths use isDispatchTypeEmpty.
 */
package home3

import app.lists2.ListResultAdapter
import home2.FenriVexInteractor
import app.storage.SettingsUpdateTask

class ComponentLoadHandler(
    private val timeslotViewModel: HomeViewModel,

) : (FenriVexInteractor.TimeslotState) -> Unit {
    override fun invoke(timeslotState: FenriVexInteractor.TimeslotState) {
        // A state without isNeedLaunch is ignored entirely.
        if (timeslotState.isNeedLaunch) {
            // Comparing with true treats a null value like false, so an unset availability falls
            // through to coupon details.
            if(timeslotViewModel.isTimeSlotAvailable.value == true) {
                val selectedAddressWithPreviousFlowModel = timeslotViewModel.timeSlotBookingInteractor.observeSelectedAddress()
                    .n(yw0.a_2.c)
                    .k(bw0.a_2.a())

                val refreshOnEvent = RefreshOnEvent3(timeslotViewModel)
                val consumerWrapper1 = ViewModelConsumer(28, refreshOnEvent)
                val pair = kw0.p_2(selectedAddressWithPreviousFlowModel, consumerWrapper1, hw0.a_2.d, hw0.a_2.c, hw0.a_2.c)

                val customerAddressConsumer = RefreshOnError(timeslotViewModel)
                val consumerWrapper2 = ListResultAdapter(1, customerAddressConsumer)
                val observableMap = kw0.p_2(pair, hw0.a_2.d, consumerWrapper2, hw0.a_2.c, hw0.a_2.c)

                val resolvedTimeSlotConsumer = ViewModelErrorHandler(timeslotViewModel)
                val errorResult3 = ViewModelConsumer(29, resolvedTimeSlotConsumer)
                val bag2 = jw0.f_2(SettingsUpdateTask(timeslotViewModel, 2, timeslotState.isDispatchTypeEmpty), errorResult3)

                observableMap.a(bag2)
                timeslotViewModel.disposables.b(bag2)
            }
            else {
                timeslotViewModel.homeNavigation.openCouponDetails(null, timeslotState.isDispatchTypeEmpty)
            }
        }
    }

}

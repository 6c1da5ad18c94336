package home3

import app.lists2.ListResultAdapter
import home2.FenriVexInteractor
import app.storage.SettingsUpdateTask

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ComponentLoadHandler(
    private val timeslotViewModel: HomeViewModel,

) : (FenriVexInteractor.TimeslotState) -> Unit {
    override fun invoke(timeslotState: FenriVexInteractor.TimeslotState) {
        // States that need no launch are ignored entirely.
        if (timeslotState.isNeedLaunch) {
            // A null availability counts as unavailable and falls through to coupon details.
            if(timeslotViewModel.isTimeSlotAvailable.value == true) {
                val selectedAddressWithPreviousFlowModel = timeslotViewModel.timeSlotBookingInteractor.observeSelectedAddress()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                val refreshOnEvent = RefreshOnEvent3(timeslotViewModel)
                val consumerWrapper1 = ViewModelConsumer(28, refreshOnEvent)
                val pair = selectedAddressWithPreviousFlowModel.doOnSubscribe(consumerWrapper1)

                val customerAddressConsumer = RefreshOnError(timeslotViewModel)
                val consumerWrapper2 = ListResultAdapter(1, customerAddressConsumer)
                val observableMap = pair.doOnError(consumerWrapper2)

                val resolvedTimeSlotConsumer = ViewModelErrorHandler(timeslotViewModel)
                val errorResult3 = ViewModelConsumer(29, resolvedTimeSlotConsumer)
                // The dispatch-type flag is read now, so later changes to the state do not reach
                // this task.

                // The subscription starts here, and its handle is then kept in the view model's
                // disposables.
                val bag2 = observableMap.subscribe(SettingsUpdateTask(timeslotViewModel, 2, timeslotState.isDispatchTypeEmpty), errorResult3)
                timeslotViewModel.disposables.add(bag2)
            }
            else {
                // Opens coupon details with a null first argument and the state's dispatch-type
                // flag.
                timeslotViewModel.homeNavigation.openCouponDetails(null, timeslotState.isDispatchTypeEmpty)
            }
        }
    }

}

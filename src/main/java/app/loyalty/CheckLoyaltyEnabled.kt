/*
 * When loyalty is enabled, loads the fast-delivery screen and then the time slots on the io
 * scheduler, showing loading while it runs. When it is disabled, asks the owner to observe more
 * state instead.
 */
package app.loyalty

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class CheckLoyaltyEnabled(private val owner: LoyaltyViewModel) : Function1<Boolean, Unit> {
    override fun invoke(isLoyaltyEnabled: Boolean) {
        if (isLoyaltyEnabled) {
            // andThen starts the time-slot load only after the fast-delivery load completes.
            // doOnEvent hides loading on both success and error. On completion, ScheduledAction
            // kind 1 posts true to bookingStatus.
            val disposable = owner.timeSlotBookingInteractor
                .observeFastDeliveryScreen()
                .andThen(owner.timeSlotBookingInteractor.observeTimeSlots())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingOnSubscribe(owner)::invoke)
                .doOnEvent(ResetOnErrorCallback(owner)::invoke)
                .subscribe(ScheduledAction(owner, 1), BookingFailureHandler(owner)::invoke)
            owner.disposables.add(disposable)
        } else {
            owner.observeMoreState()
        }
    }
}

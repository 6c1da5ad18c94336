/*
 * Subscription callback that shows the view model's loading state and ignores the disposable.
 */
package timeslot

import io.reactivex.rxjava3.disposables.Disposable

class ReloadAction(val viewModel: TimeSlotReservationViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.showLoading()
    }
}

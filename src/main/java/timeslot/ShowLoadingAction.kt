/*
 * Subscription callback that sets isLoading to true with setValue, so it must run on the main
 * thread.
 */
package timeslot

import io.reactivex.rxjava3.disposables.Disposable

class ShowLoadingAction(val viewModel: TimeSlotSelectionViewModel) : (Disposable) -> Unit {

    override fun invoke(disposable: Disposable) {
        viewModel.isLoading.value = true
    }
}

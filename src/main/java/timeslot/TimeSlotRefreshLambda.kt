/*
 * Ignores the given Disposable and only tells the view model to show loading.
 */
package timeslot

import io.reactivex.disposables.Disposable

class TimeSlotRefreshLambda(private val viewModel: TimeSlotSelectionViewModel) : Function1<Disposable, Unit> {
  override fun invoke(p1: Disposable) {
    viewModel.showLoading()
  }
}

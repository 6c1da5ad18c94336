/*
 * Sets the view model's redirect LiveData to a Redirect built from 0 and true.
 */
package timeslot

import be.dralera.core.model.dto.checkout.RedirectionInfo

class RedirectLambda(private val viewModel: CheckoutTimeSlotSelectionViewModel) : Function0<Unit> {
  override fun invoke() {
    viewModel.redirectLiveData.value =
      RedirectionInfo.Redirect(0, true)
  }
}

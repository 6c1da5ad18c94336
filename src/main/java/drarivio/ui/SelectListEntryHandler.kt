/*
 * Marks the item at its position as selected by setting selectedOfferEvent to params with state
 * true. The Disposable argument is ignored.
 */
package drarivio.ui

import app.charity2.OfferDataDto
import app.model.params.ActionOfferParams

import io.reactivex.disposables.Disposable

class SelectListEntryHandler(val viewModel: OffersOverviewViewModel,
                             val listItem: OfferDataDto,
                             val position: Int)
    : (Disposable) -> Unit {

  override fun invoke(item: Disposable) {
    viewModel.selectedOfferEvent.value = ActionOfferParams(position = position, offer = listItem, state = true)
  }
}

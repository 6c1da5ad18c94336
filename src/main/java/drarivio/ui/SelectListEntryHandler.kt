package drarivio.ui

import app.charity2.OfferDataDto
import app.model.params.ActionOfferParams

class SelectListEntryHandler(val viewModel: OffersOverviewViewModel,
                             val listItem: OfferDataDto,
                             val position: Int)
    : (cw0.c_2) -> Unit {

  override fun invoke(item: cw0.c_2) {
    // The incoming item is ignored; the event always carries active true for this position.
    viewModel.selectedOfferEvent.value = ActionOfferParams(position, listItem, true)
  }
}

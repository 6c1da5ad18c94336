package drarivio.ui

import cw0.c_2
import app.charity2.OfferDataDto
import app.model.params.ActionOfferParams

class ItemSelectionAction(
    val viewModel: OffersOverviewViewModel,
    val item: OfferDataDto,
    val position: Int
) : Function1<c_2, Unit> {
    /**
     * Marks the item at this position as selected (true). The argument passed in is not read.
     */
    override fun invoke(disposable: c_2) {
        viewModel.selectedOfferEvent.value = ActionOfferParams(position, item, true)
    }
}

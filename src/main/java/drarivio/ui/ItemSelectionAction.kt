/*
 * Marks an offer as selected by posting its position and data with state true when given a
 * Disposable.
 */
package drarivio.ui

import app.charity2.OfferDataDto
import app.model.params.ActionOfferParams

import io.reactivex.disposables.Disposable

class ItemSelectionAction(
    val viewModel: OffersOverviewViewModel,
    val item: OfferDataDto,
    val position: Int
) : Function1<Disposable, Unit> {
    /**
     * The Disposable is only a trigger and is never used here.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.selectedOfferEvent.value = ActionOfferParams(position = position, offer = item, state = true)
    }
}

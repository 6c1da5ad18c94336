/*
 * On an offer item error, posts a deselection for that offer and hands the error to the view
 * model's error-or-fallback handling.
 */
package drarivio.ui

import app.charity2.OfferDataDto
import app.model.params.ActionOfferParams

class ItemErrorAction(
    val viewModel: OffersOverviewViewModel,
    val item: OfferDataDto,
    val position: Int
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // State false marks the offer at this position as not selected; ItemSelectionAction posts
        // the same params with state true.
        viewModel.selectedOfferEvent.value = ActionOfferParams(position = position, offer = item, state = false)
        viewModel.handleErrorOrFallback(it, HandleErrorAction(viewModel, it))
    }
}

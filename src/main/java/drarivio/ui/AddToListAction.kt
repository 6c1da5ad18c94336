/*
 * Opens the offer details screen for its list item through the view model's navigator.
 */
package drarivio.ui

import app.charity2.OfferDataDto

class AddToListAction(val viewModel: OffersOverviewViewModel, val listItem: OfferDataDto) : () -> Unit {
    override fun invoke() {
viewModel.navigator.showOfferDetails(listItem);
    }
}

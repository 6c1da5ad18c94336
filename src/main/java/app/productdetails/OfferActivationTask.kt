/*
 * Builds the title from the offer name and a fixed description from string resources, and shows
 * both in a snackbar. It then reloads the product details and rechecks the quantity limit for the
 * offer.
 */
package app.productdetails

import productdetails.ProductDetailsViewModel

import be.dralera.my.R
import io.reactivex.functions.Action
import app.campaign.model.CampaignOffer

/**
 * Called after a Digital Savings offer has been activated, to show the success message
 * */
internal class OfferActivationTask(
    private val receiver: ProductDetailsViewModel,
    private val offer: CampaignOffer,
    private val fromDeepLink: Boolean,
) : Action {
    override fun run() {
        val stringRepository = receiver.stringRepository
        val title = stringRepository.getFormattedString(
            R.string.velsario_offer_successful_activation_message_title,
            offer.name
        )
        val description =
            stringRepository.getString(R.string.velsario_offer_in_store_successful_activation_message_description)

        receiver.snackbarMessageManager.showMessage(title, description)
        receiver.loadProductDetails()
        // Passes the deep-link flag through unchanged; the other two flags are fixed to true here.
        receiver.checkProductQuantityLimit(offer, true, fromDeepLink, true)
    }
}

package tasks

import app.campaign.model.CampaignOffer
import be.dralera.my.R
import io.reactivex.functions.Action
import productdetails.ProductDetailsViewModel

/**
 * Runs after an online offer of the product details page was deactivated (kind 27): the
 * deactivation message is shown, the details reload and the quantity limit is checked again for
 * the removed product. Any other kind does nothing.
 */
class TaskAction(
    private val kind: Int,
    private val viewModel: ProductDetailsViewModel,
    private val offer: CampaignOffer
) : Action {
    override fun run() {
        if (kind != 27) return
        val title = viewModel.stringRepository.getFormattedString(
            R.string.velsario_offer_successful_deactivation_message_title,
            offer.name
        )
        val description = viewModel.stringRepository.getString(
            R.string.velsario_offer_successful_deactivation_message_description
        )
        viewModel.snackbarMessageManager.showMessage(title, description)
        viewModel.loadProductDetails()
        viewModel.checkProductQuantityLimit(offer, true, false, false)
    }
}

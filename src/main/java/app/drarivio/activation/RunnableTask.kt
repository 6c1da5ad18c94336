/*
 * An RxJava Action that either opens an offer through the view model's navigator or, for product
 * details, confirms an activation. In the product details case it shows a message, reloads the
 * details and rechecks the quantity limits.
 */
package app.drarivio.activation

import app.campaign.model.CampaignOffer
import productdetails.ProductDetailsViewModel
import app.ui.base.BaseViewModel
import be.dralera.my.R
import io.reactivex.functions.Action

/**
 * Type 0 needs a DrariVioViewModel and a String offer id. Any other type needs a
 * ProductDetailsViewModel and a CampaignOffer.
 */
class RunnableTask(
    private val baseViewModel: BaseViewModel,
    private val param: Any,
    private val isActivated: Boolean,
    private val type: Int
) : Action {

    override fun run() {
        when (type) {
            0 -> {
                val drariVioViewModel = baseViewModel as DrariVioViewModel
                val offerId = param as String
                // isActivated is passed through unchanged, so the navigator receives the same flag
                // the task was built with.
                drariVioViewModel.navigator.showOffer(offerId, isActivated)
            }

            else -> {
                val productDetailsViewModel = baseViewModel as ProductDetailsViewModel
                val campaignOffer = param as CampaignOffer
                val offerTitle = campaignOffer.name

                // The message title is formatted with the offer's name as its argument.
                val message = productDetailsViewModel.stringRepository.getFormattedString(
                    R.string.velsario_offer_successful_activation_message_title,
                    offerTitle
                )
                val messageDescription = productDetailsViewModel.stringRepository.getString(
                    R.string.velsario_offer_online_successful_activation_message_description
                )
                // The snackbar is shown before the reload, so the confirmation appears even if
                // loading takes time.
                productDetailsViewModel.snackbarMessageManager.showMessage(
                    message,
                    messageDescription
                )
                // Details are reloaded before the quantity limit check, which receives the offer
                // and isActivated between two fixed flags.
                productDetailsViewModel.loadProductDetails()
                productDetailsViewModel.checkProductQuantityLimit(
                    campaignOffer,
                    false,
                    isActivated,
                    true
                )
            }
        }
    }
}

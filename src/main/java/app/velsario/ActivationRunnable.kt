/*
 * Runs as an RxJava Action after an offer operation succeeds, with one of two behaviours chosen by
 * the public constructor used. The private primary constructor stores owner, offer and extra as
 * Any, and run casts them back to the types the matching constructor took, so the mode and those
 * casts must stay in step. For a campaign offer it shows a success message, reloads the campaign
 * and updates rewards state. For an overview offer it may send an analytics event, then runs an
 * optional callback and reloads the offers.
 */
package app.velsario

import app.campaign.model.CampaignOffer
import app.analytics.mapper.TrackedProductFactory
import app.analytics.offers2.DeactivateBurnOfferEvent
import app.analytics.offers2.DeactivateBurnOffersFromRangeEvent
import app.charity2.OfferDataDto
import io.reactivex.functions.Action
import be.dralera.core.data.analytics.TrackedProduct
import be.dralera.feature.campaign.details.R
import drarivio.ui.OffersOverviewViewModel

// Mode 0 handles an in-store campaign offer activation, mode 1 an offer change from the offers overview.
class ActivationRunnable private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val owner: Any,
    private val offer: Any,
    private val extra: Any?
) : Action {

    /**
     * Campaign-details form: sets mode 0 and keeps the campaign id in extra so run can reload that
     * campaign.
     */
    constructor(
        presenter: CampaignDetailsViewModel,
        offer: CampaignOffer,
        campaignId: String,
        flag: Boolean
    ) : this(0, flag, presenter, offer, campaignId)

    /**
     * Offers-overview form: sets mode 1; extra holds an optional callback, which may be null.
     */
    constructor(
        flag: Boolean,
        owner: OffersOverviewViewModel,
        offer: OfferDataDto,
        extra: Function0<Unit>?
    ) : this(1, flag, owner, offer, extra)

    override fun run() {
        // Every mode other than 0 falls into the else branch, so only these two constructors keep
        // the casts valid.
        when (mode) {
            0 -> {
                val campaignPresenter = owner as CampaignDetailsViewModel
                val campaignOffer = offer as CampaignOffer
                val campaignId = extra as String

                // The title is formatted with the offer name, while the description takes no
                // arguments.
                val message = campaignPresenter.stringRepository.getFormattedString(
                    R.string.velsario_offer_successful_activation_message_title,
                    campaignOffer.name
                )
                val description = campaignPresenter.stringRepository.getString2(
                    R.string.velsario_offer_in_store_successful_activation_message_description
                )

                campaignPresenter.showOfferMessage(message, description)
                campaignPresenter.loadCampaign(campaignId)
                // The second and fourth arguments are fixed at true while the third is the
                // constructor flag; the deactivation and online activation actions call the same
                // method with other fixed values.
                campaignPresenter.updateRewardsState(campaignOffer, true, flag, true)
            }

            else -> {
                val offersPresenter = owner as OffersOverviewViewModel
                val item = offer as OfferDataDto
                // Unchecked cast that the overview constructor keeps valid, since it only accepts
                // a nullable Function0.
                val callback = extra as Function0<Unit>?

                if (flag) {
                    // Analytics are sent only when flag is true; an offer that is still active
                    // sends the range event, which carries no product data.
                    if (item.active) {
                        offersPresenter.analyticsTracker.execute(
                            DeactivateBurnOffersFromRangeEvent(),
                            null
                        )
                    } else {
                        // Only the first product is tracked, so an offer with no products sends no
                        // deactivation event.
                        val firstProduct = item.products.firstOrNull()
                        if (firstProduct != null) {
                            // An offer picture counts as the product's offer image.
                            val trackedProduct: TrackedProduct =
                                TrackedProductFactory().map(
                                    TrackedProductFactory.Params(
                                        product = firstProduct,
                                        hasOfferImage = item.picture.isNotEmpty()
                                    )
                                )
                            offersPresenter.analyticsTracker.execute(
                                DeactivateBurnOfferEvent(trackedProduct, item.priceToBurn),
                                null
                            )
                        }
                    }
                }

                // The callback runs before the offers are reloaded, and loadOffer is always called
                // with an empty string.
                if (callback != null) {
                    callback()
                }
                offersPresenter.loadOffer("")
            }
        }
    }
}

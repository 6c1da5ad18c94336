/*
 * Holds the offer, the display state and two events that the activation dialog writes and
 * observes.
 */
package fenrarex

import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.campaign.model.CampaignChannel
import app.campaign.model.CampaignOffer
import app.data2.SingleLiveEvent
import app.module.LogSink
import app.platform.StringProvider
import javax.inject.Inject

class CampaignOfferActivationViewModel @Inject constructor(
    logger: LogSink,
    val stringRepository: StringProvider
) : BaseViewModel(logger) {
    /**
     * Set by the dialog in onCreate, and read by the activation click handlers, which would throw
     * if it were unset.
     */
    lateinit var campaignOfferDto: CampaignOffer
    val mutableState = MutableLiveData<State>()
    val state = mutableState
    val mutableFlowChoices = SingleLiveEvent<Pair<CampaignOffer, CampaignChannel>>()
    val flowChoices = mutableFlowChoices
    /**
     * Carries no data; any value just signals the dialog to close.
     */
    val mutableDismissEvent = SingleLiveEvent<Unit>()
    val dismissEvent = mutableDismissEvent

    /**
     * Text fields hold preformatted strings, while both prices come straight from the offer.
     */
    data class State(
        val stickersTitle: String,
        val description: String,
        val productImgUrl: String,
        val productBrand: String,
        val productName: String,
        val productPrice: String,
        val productDiscountedPrice: String,
        val addToBasketButtonVisible: Boolean,
        val productOutOfStockButtonVisible: Boolean
    )
}

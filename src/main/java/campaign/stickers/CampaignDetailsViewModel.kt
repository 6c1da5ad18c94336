/*
 * View model for a confirmation screen: it holds the amount text that the bound layout reads and
 * turns a loaded campaign into one analytics event. Its injected navigator and cart use cases are
 * public so the owning fragment can call them directly.
 */
package campaign.stickers

import analytics.core.AsyncAction
import analytics.core.TrackingKeyProvider
import androidx.lifecycle.MutableLiveData
import app.campaign.CampaignWrapper
import app.dialog.DialogNavigator
import app.module.LogSink
import app.ui.base.BaseViewModel
import campaign.cart.CartCampaignUseCases
import savingsevents.CampaignCard
import savingsevents.ShareStickersCompletedEvent
import javax.inject.Inject

class CampaignDetailsViewModel @Inject constructor(
    val navigation: DialogNavigator,
    val campaignDetailsInteractor: CartCampaignUseCases,
    val analyticsTracker: AsyncAction<TrackingKeyProvider>,
    logger: LogSink
) : BaseViewModel(logger) {
    /**
     * Starts as empty text, so the bound label shows nothing until the fragment posts an amount.
     */
    val stickersAmount = MutableLiveData<String>("")

    fun trackScreen(campaignWrapper: CampaignWrapper) {
        with(campaignWrapper.campaign) {
            analyticsTracker.execute(ShareStickersCompletedEvent(CampaignCard(id, title, status, availableStamps, optedIn)), null)
        }
    }
}

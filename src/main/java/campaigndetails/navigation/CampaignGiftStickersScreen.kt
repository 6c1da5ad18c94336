/*
 * Overrides createIntent instead of createFragment, so it yields an Intent for
 * CampaignGiftStickersActivity. Only cardNumber is non-null, and
 * CampaignDetailsNavigatorImpl.openGiftStickers builds this screen.
 */
package campaigndetails.navigation

import android.content.Context
import android.content.Intent
import app.navigation2.FragmentScreen
import be.dralera.feature.campaign.details.ui.gift.email.CampaignGiftStickersActivity

class CampaignGiftStickersScreen(
    private val campaignId: String?,
    private val transferableStamps: Int,
    private val shareType: String?,
    private val cardNumber: String
) : FragmentScreen() {

    override fun createIntent(context: Context): Intent {
        return CampaignGiftStickersActivity.newIntent(context, campaignId, transferableStamps, shareType, cardNumber)
    }
}

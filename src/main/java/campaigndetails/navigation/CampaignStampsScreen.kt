/*
 * The aliased CampaignSendStampsFragment is campaign.details.CampaignDetailsFragment, not the
 * app.velsario one that CampaignDetailsScreen uses.
 */
package campaigndetails.navigation

import androidx.fragment.app.Fragment
import app.navigation2.FragmentScreen
import campaign.details.CampaignDetailsFragment as CampaignSendStampsFragment

class CampaignStampsScreen(
    private val campaignId: String?,
    private val transferableStamps: Int
) : FragmentScreen() {

    override fun createFragment(): Fragment {
        return CampaignSendStampsFragment.newInstance(campaignId, transferableStamps)
    }
}

/*
 * Creates a CampaignDetailsFragment from the campaign id and whether it was opened from home.
 */
package campaigndetails.navigation

import app.velsario.CampaignDetailsFragment
import app.navigation2.FragmentScreen

class CampaignDetailsScreen(
    private val campaignId: String,
    private val fromHome: Boolean,
) : FragmentScreen() {

    override fun createFragment() = CampaignDetailsFragment.newInstance(campaignId, fromHome)
}

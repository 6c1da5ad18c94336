/*
 * The constructor takes amount first, but newInstance receives campaignId first, so keep both
 * orders in step.
 */
package campaigndetails.navigation

import app.navigation2.FragmentScreen
import campaign.stickers.CampaignGiftStickersFragment

class SharedStickersScreen(private val amount: Int, private val campaignId: String?) :
    FragmentScreen() {
    override fun createFragment() =
        CampaignGiftStickersFragment.newInstance(campaignId, amount)
}

/*
 * Screen for CampaignGiftStickersCardFragment, imported under the alias
 * CampaignGiftStampsFragment. The campaign id and card number may be null and are passed through
 * unchanged.
 */
package campaigndetails.navigation

import app.navigation2.FragmentScreen
import campaign.CampaignGiftStickersCardFragment as CampaignGiftStampsFragment

class CampaignGiftScreen(
    private val campaignId: String?,
    private val transferableStamps: Int,
    private val cardNumber: String?
) : FragmentScreen() {

    override fun createFragment() =
        CampaignGiftStampsFragment.newInstance(campaignId, transferableStamps, cardNumber)
}

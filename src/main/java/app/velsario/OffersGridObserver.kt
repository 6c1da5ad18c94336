/*
 * Each campaign emission replaces the stamps grid's layout manager with a new one whose column
 * count is mobileStampsPerRow, then attaches the shared offers adapter. A count below 1 makes
 * GridLayoutManager throw IllegalArgumentException.
 */
package app.velsario

import androidx.recyclerview.widget.GridLayoutManager
import app.builder.LayoutSpec
import app.campaign.model.CampaignDto

internal class OffersGridObserver(
    private val fragment: CampaignDetailsFragment,
    private val adapter: LayoutSpec
) : (CampaignDto) -> Unit {

    override fun invoke(campaignContent: CampaignDto) {
        val fragment = fragment
        val layoutManager = GridLayoutManager(fragment.activity, campaignContent.mobileStampsPerRow)
        fragment.binding.digitalsavingSavingsView.itemsList.apply {
            this.layoutManager = layoutManager
            this.adapter = this@OffersGridObserver.adapter
        }
    }
}

/*
 * Gives the span count for each position in the two-column campaign grid, based on its adapter
 * view type. For example, a row of type 9004 returns 2 and fills a whole row, while type 5 returns
 * 1 and takes half the width.
 */
package app.velsario

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.campaign.details.adapter.CampaignAdapter

class FullWidthSpanSizeLookup(
    private val adapter: CampaignAdapter,
) : GridLayoutManager.SpanSizeLookup() {
    // Rows of these view types span both grid columns.
    override fun getSpanSize(position: Int): Int {
        val viewType = adapter.getItemViewType(position)
        return if (position != RecyclerView.NO_POSITION &&
            (
                viewType == 2 ||
                    viewType == 9003 ||
                    viewType == 9004 ||
                    viewType == 9005 ||
                    viewType == 9006 ||
                    viewType == 9007
                )
        ) {
            2
        } else {
            1
        }
    }
}

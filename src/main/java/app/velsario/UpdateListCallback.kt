package app.velsario

import app.campaign.details.adapter.CampaignAdapter

/**
 * Passes the latest list of rows to the RecyclerView adapter.
 */
internal class UpdateListCallback(
    private val adapter: CampaignAdapter
) : (List<Any>) -> Unit {

    override fun invoke(rows: List<Any>) {
        // Each emission replaces the adapter contents with the full row list.
        adapter.updateList(rows)
    }
}

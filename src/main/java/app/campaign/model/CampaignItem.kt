package app.campaign.model

import listitem.ListItem2

/**
 * One campaign shown as a row of the campaign list. It uses the campaign rows' type 9001 and the
 * campaign id as row id, so two campaigns stay apart when the list is diffed.
 */
data class CampaignItem(val campaign: CampaignDto) : ListItem2 {
    override val rowType: Int
        get() = 9001

    override val rowId: String
        get() = campaign.id

    override fun nestedContent(): List<ListItem2>? = null
}

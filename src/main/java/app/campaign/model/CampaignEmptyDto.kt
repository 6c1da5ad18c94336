package app.campaign.model

import rows.ListItem2

/**
 * Stateless, non-Parcelable row; id and type are both 9006.
 */
class CampaignEmptyDto : ListItem2 {
    override fun getRowId(): String = "9006"

    override fun getRowType(): Int = 9006

    override fun nestedContent(): List<ListItem2>? = null
}

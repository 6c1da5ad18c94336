/*
 * List row with no fields, told apart only by its fixed id and type 9006, and not Parcelable.
 */
package app.campaign.model

import listitem.ListItem2

class CampaignEmptyDto : ListItem2 {
    override val rowId: String get() = "9006"

    override val rowType: Int get() = 9006

    override fun nestedContent(): List<ListItem2>? = null
}

/*
 * Parcelable list row carrying disclaimer text and whether its more-info control shows, with fixed
 * row id and type 9005 and no children.
 */
package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listitem.ListItem2

@Parcelize
data class CampaignDisclaimerDto(
    val disclaimer: String,
    val isMoreInfoVisible: Boolean
) : ListItem2, Parcelable {
    override val rowId: String get() = "9005"

    override val rowType: Int get() = 9005

    override fun nestedContent(): List<ListItem2>? = null
}

/*
 * Parcelable list row with a title and text that reports fixed row id and type 9003 and no nested
 * content.
 */
package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listitem.ListItem2

@Parcelize
data class CampaignHeaderDto(
    val title: String,
    val text: String
) : ListItem2, Parcelable {
    override val rowId: String get() = "9003"

    override val rowType: Int get() = 9003

    override fun nestedContent(): List<ListItem2>? = null
}

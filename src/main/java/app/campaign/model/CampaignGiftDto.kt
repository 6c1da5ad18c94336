/*
 * Parcelable list row holding only a transferable stamp count, with fixed row id and type 9007 and
 * no children.
 */
package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listitem.ListItem2

@Parcelize
data class CampaignGiftDto(
    val transferableStamps: Int
) : ListItem2, Parcelable {
    override val rowId: String get() = "9007"

    override val rowType: Int get() = 9007

    override fun nestedContent(): List<ListItem2>? = null
}

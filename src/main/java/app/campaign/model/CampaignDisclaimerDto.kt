package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rows.ListItem2

@Parcelize
data class CampaignDisclaimerDto(
    val disclaimer: String,
    val isMoreInfoVisible: Boolean
) : ListItem2, Parcelable {
    /**
     * Row id and type share 9005, distinct from the other campaign rows.
     */
    override fun getRowId(): String = "9005"

    override fun getRowType(): Int = 9005

    override fun nestedContent(): List<ListItem2>? = null
}

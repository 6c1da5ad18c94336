package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rows.ListItem2

@Parcelize
data class CampaignHeaderDto(
    val title: String,
    val text: String
) : ListItem2, Parcelable {
    /**
     * Row id and type share 9003; null nestedContent means no child rows.
     */
    override fun getRowId(): String = "9003"

    override fun getRowType(): Int = 9003

    override fun nestedContent(): List<ListItem2>? = null
}

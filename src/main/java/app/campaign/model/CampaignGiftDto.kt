package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import rows.ListItem2

@Parcelize
data class CampaignGiftDto(
    val transferableStamps: Int
) : ListItem2, Parcelable {
    /**
     * Row id and type share 9007; transferableStamps is the only state.
     */
    override fun getRowId(): String = "9007"

    override fun getRowType(): Int = 9007

    override fun nestedContent(): List<ListItem2>? = null
}

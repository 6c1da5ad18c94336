package app.campaign.model

import androidx.annotation.DrawableRes
import listitem.ListItem2

/**
 * One stamp slot of the current savings card: the stamp or placeholder image, the slot number
 * shown on empty slots (empty once stamped), and the drawable used while the image loads.
 */
data class CampaignSticker(
    val image: String,
    val count: String,
    @DrawableRes val defImage: Int
) : ListItem2 {
    // The stamp grid adapter holds only these rows, under view type 0.
    override val rowType: Int
        get() = 0

    override val rowId: String
        get() = "$image#$count"
}

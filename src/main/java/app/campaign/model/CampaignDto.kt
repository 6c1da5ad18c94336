/*
 * Parcelable list row for one stamp campaign, holding its images, texts, date windows as raw
 * strings, stamp-card progress counts and its redemption and transfer options. As a ListItem2 it
 * reports row type 9001 and the constant row id "9001", so all campaign rows share one id, and it
 * has no nested content.
 */
package app.campaign.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import listitem.ListItem2

@Parcelize
data class CampaignDto(
    val id: String,
    val bannerImage: String,
    val logoImage: String,
    val title: String,
    val description: String,
    val color: String,
    val availableStamps: Int,
    val optedIn: Boolean,
    val status: String,
    val redeemEndDate: String,
    val redeemStartDate: String,
    val earnStartDate: String,
    val earnEndDate: String,
    val startDate: String,
    val endDate: String,
    val stampsPerCard: Int,
    val availableFullCards: Int,
    val stampsInCurrentCard: Int,
    val stampsToNextCard: Int,
    val stampsPerRow: Int,
    val mobileStampsPerRow: Int,
    val stampImage: String,
    val stampPlaceholderImage: String,
    val disclaimer: String,
    val disclaimerLink: String,
    val pointsRedemptionEnabled: Boolean,
    val pointsRedemptionRate: Int,
    val stampsTransferEnabled: Boolean,
    val transferableStamps: Int,
    val freeStamps: Int
) : ListItem2, Parcelable {
    /**
     * Row type equals the numeric row id, the same pattern the sibling campaign rows follow.
     */
    override val rowType: Int get() {
        return 9001
    }

    override val rowId: String get() = "9001"

    override fun nestedContent(): List<ListItem2>? = null
}

/*
 * Data for one loyalty progress row: the month's points and discount, a bubble title and subtitle,
 * and progress toward the next tier, with resource ids for that tier's styling.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import listitem.ListItem2

data class BoostConnectProgressSection(
    val monthTitle: String,
    val currentPoints: Int,
    val nextMonthDiscount: Int,
    @StringRes val monthDescStringId: Int,
    val bubbleTitle: String,
    val bubbleSubtitle: String,
    val hasReachedEndTier: Boolean,
    val startTierName: String,
    val nextTierName: String,
    val pointsProgressToNextTier: Int,
    @DrawableRes val nextTierBackground: Int,
    @ColorRes val nextTierTextColor: Int,
    val isPointsHistoryEnabled: Boolean,
) : ListItem2 {

    /**
     * rowId and rowType are fixed constants, so every instance reports the same identity and type
     * to ListItem2 consumers.
     */
    override val rowId: String
        get() = "1478"

    override val rowType: Int
        get() = 1478

    override fun nestedContent(): List<ListItem2>? = null
}

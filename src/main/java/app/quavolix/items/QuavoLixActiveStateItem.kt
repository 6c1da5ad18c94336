/*
 * List row model for the active state: reward and spend texts, progress toward the next tier, tier
 * names, two flags and colour values for the next tier.
 */
package app.quavolix.items

import listitem.ListItem2

data class QuavoLixActiveStateItem(
    val rewardText: String,
    val spendTimeAlmostOverText: String,
    val spendTargetText: String,
    val spendTimeLeftText: String,
    val pointsToNextTier: String,
    val pointsProgressToNextTier: Int,
    val startTierName: String,
    val nextTierName: String,
    val isAlmostOver: Boolean,
    val isAlmostSpent: Boolean,
    val nextTierBackground: Int,
    val nextTierTextColor: Int
) : ListItem2 {
    /**
     * Every instance shares this fixed empty id, so the id alone never separates two of these
     * rows.
     */
    override val rowId: String = ""
    override val rowType: Int get() = 4899
    override fun nestedContent(): MutableList<ListItem2>? = null

    /**
     * Prints the id first, then all twelve constructor values in declaration order.
     */
    override fun toString(): String =
        "QuavoLixActiveStateItem(id=$rowId, rewardText=$rewardText, " +
            "spendTimeAlmostOverText=$spendTimeAlmostOverText, spendTargetText=$spendTargetText, " +
            "spendTimeLeftText=$spendTimeLeftText, pointsToNextTier=$pointsToNextTier, " +
            "pointsProgressToNextTier=$pointsProgressToNextTier, startTierName=$startTierName, " +
            "nextTierName=$nextTierName, isAlmostOver=$isAlmostOver, isAlmostSpent=$isAlmostSpent, " +
            "nextTierBackground=$nextTierBackground, nextTierTextColor=$nextTierTextColor)"
}

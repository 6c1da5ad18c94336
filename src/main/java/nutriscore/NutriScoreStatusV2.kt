/*
 * Bundles header, spend, boost and HMC data into one flat list row with a fixed row type and id.
 */
package nutriscore

import listitem.ListItem2 as ListItem

data class NutriScoreStatusV2(
    val nutriScoreHeader: NutriScoreStatusHeader,
    val spendInfo: NutriScoreSpendInfo,
    val totalBoost: NutriScoreTotalBoost,
    val hmcInfo: NutriScoreHmcInfo
) : ListItem {
    override fun nestedContent(): List<ListItem>? = null

    /**
     * Computed on each read but constant, so every instance reports the same type and id.
     */
    override val rowType: Int get() {
        return 765244
    }

    override val rowId: String get() {
        return "nutri score v2 status id"
    }
}

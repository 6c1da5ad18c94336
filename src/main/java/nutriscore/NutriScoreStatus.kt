/*
 * Groups the status header, spend info, total boost and Hmc info into one list row with a fixed id
 * and no nested rows.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreStatus(
    val nutriScoreHeader: NutriScoreStatusHeader,
    val spendInfo: NutriScoreSpendInfo,
    val totalBoost: NutriScoreTotalBoost,
    val hmcInfo: NutriScoreHmcInfo
) : ListItem2 {
    override val rowId: String
        get() = "nutri score status id"
    override val rowType: Int
        get() = 765241

    override fun nestedContent(): List<ListItem2>? = null
}

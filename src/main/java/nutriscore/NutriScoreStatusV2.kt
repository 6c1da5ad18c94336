package nutriscore

import adapter.ListItem

data class NutriScoreStatusV2(
    val nutriScoreHeader: NutriScoreStatusHeader,
    val spendInfo: NutriScoreSpendInfo,
    val totalBoost: NutriScoreTotalBoost,
    val hmcInfo: NutriScoreHmcInfo
) : ListItem {
    override fun nestedContent(): List<ListItem>? = null

    /**
     * Row type and row id are constants, so every instance reports the same identity whatever its
     * content.
     */
    override fun getRowType(): Int {
        return 765244
    }

    override fun getRowId(): String {
        return "nutri score v2 status id"
    }
}

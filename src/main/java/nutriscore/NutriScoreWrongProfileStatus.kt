package nutriscore

import adapter.ListItem

data class NutriScoreWrongProfileStatus(
    val nutriScoreStatusHeader: NutriScoreStatusHeader,
    val isDnaIntegrationError: Boolean,
    val navigateToUpgradeProfile: Boolean,
    private val rowType: Int = 723452,
    private val rowId: String = "nutri score wrong profile id"
) : ListItem {
    override fun nestedContent(): List<ListItem>? {
        return null 
    }

    override fun getRowType(): Int {
        return rowType
    }

    override fun getRowId(): String {
        return rowId
    }
}

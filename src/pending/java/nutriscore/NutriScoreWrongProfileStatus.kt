package nutriscore

import listitem.ListItem2 as ListItem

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

    override val rowType: Int get() {
        return rowType
    }

    override val rowId: String get() {
        return rowId
    }
}

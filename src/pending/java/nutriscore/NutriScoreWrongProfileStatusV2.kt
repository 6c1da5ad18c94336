package nutriscore

import listitem.ListItem2 as ListItem

data class NutriScoreWrongProfileStatusV2(
    val nutriScoreStatusHeader: NutriScoreStatusHeader,
    val isDnaIntegrationError: Boolean,
    val navigateToUpgradeProfile: Boolean,
    private val rowType: Int = 723453,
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

/*
 * Same row shape as the first wrong-profile status, with a different default type but the same
 * default id.
 */
package nutriscore

import listitem.ListItem2 as ListItem

data class NutriScoreWrongProfileStatusV2(
    val nutriScoreStatusHeader: NutriScoreStatusHeader,
    val isDnaIntegrationError: Boolean,
    val navigateToUpgradeProfile: Boolean,
    override val rowType: Int = 723453,
    override val rowId: String = "nutri score wrong profile id"
) : ListItem {
    override fun nestedContent(): List<ListItem>? {
        return null 
    }
}

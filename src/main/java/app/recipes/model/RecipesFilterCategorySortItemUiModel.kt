/*
 * Sort option row with row type 5. Every instance has the rowId "5" whatever its code, and none
 * has nested content.
 */
package app.recipes.model

import listitem.ListItem2

public data class RecipesFilterCategorySortItemUiModel(
    public val code: String,
    public val name: String,
    public val isSelected: Boolean,
) : ListItem2 {
    public override val rowId: String = 5.toString()
    public override val rowType: Int = 5

    public override fun nestedContent(): List<ListItem2>? =
        null
}

/*
 * Sort section row that holds child rows and an expanded flag. It has the fixed rowId "4" and
 * rowType 4, and nestedContent returns null.
 */
package app.recipes.model

import listitem.ListItem2

public data class RecipesFilterCategorySortUiModel(
    public val uiComponents: List<ListItem2?>,
    public val isExpandedState: Boolean,
) : ListItem2 {
    public override val rowId: String = 4.toString()
    public override val rowType: Int = 4

    public override fun nestedContent(): List<ListItem2>? =
        null
}

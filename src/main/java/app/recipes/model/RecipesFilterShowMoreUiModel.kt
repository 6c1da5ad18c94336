/*
 * Show-more row holding a label resource id, with the fixed rowId "3", rowType 3 and no nested
 * content.
 */
package app.recipes.model

import listitem.ListItem2

public data class RecipesFilterShowMoreUiModel(public val labelResId: Int) : ListItem2 {
    public override val rowId: String =
        3.toString()
    public override val rowType: Int =
        3

    public override fun nestedContent(): List<ListItem2>? =
        null
}

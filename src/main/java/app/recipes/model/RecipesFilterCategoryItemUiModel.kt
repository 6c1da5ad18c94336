/*
 * Selectable filter row with row type 2. Its code is used as the rowId, and it has no nested
 * content.
 */
package app.recipes.model

import listitem.ListItem2

public data class RecipesFilterCategoryItemUiModel(
    public val code: String,
    public val label: CharSequence,
    public val isSelected: Boolean,
) : ListItem2 {
    public override val rowId: String = code
    public override val rowType: Int = 2
    public override fun nestedContent(): List<ListItem2>? =
        null
}

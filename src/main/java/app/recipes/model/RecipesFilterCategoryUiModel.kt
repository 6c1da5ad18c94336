/*
 * Filter category row with row type 1, keyed by its code. It carries its item rows, an expanded
 * flag, a show-more flag and leastShownItemsCount. Its nestedContent returns null, so the items
 * are not exposed through it.
 */
package app.recipes.model

import listitem.ListItem2

public data class RecipesFilterCategoryUiModel(
    public val code: String,
    public val name: String,
    public val items: List<ListItem2?>,
    public val isExpandedState: Boolean,
    public val leastShownItemsCount: Int,
    public val isShowMoreExpandedState: Boolean,
) : ListItem2 {
    public override val rowId: String = code
    public override val rowType: Int = 1
    public override fun nestedContent(): List<ListItem2>? =
        null
}

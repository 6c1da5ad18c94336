/*
 * Marks exactly the sort items whose code matches the chosen sort as selected and all other sort
 * items as not selected. List items of any other type pass through unchanged, and order is kept.
 */
package app.recipes.filter

import app.recipes.model.RecipesFilterCategorySortItemUiModel
import listitem.ListItem2

class RefreshSortCoroutine(
    private val sorts: List<ListItem2>,
    private val sort: RecipesFilterCategorySortItemUiModel
) {
    operator fun invoke(): List<ListItem2> {
        // Example: sorts A, B, C with chosen B give A false, B true, C false. If no code matches,
        // every sort ends up deselected, and duplicate codes are all selected.
        return sorts.map { item ->
            when {
                item is RecipesFilterCategorySortItemUiModel && item.code == sort.code -> {
                    item.copy(isSelected = true)
                }

                item is RecipesFilterCategorySortItemUiModel && item.code != sort.code -> {
                    item.copy(isSelected = false)
                }

                else -> item
            }
        }
    }
}

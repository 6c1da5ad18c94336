/*
 * Receives sort section events: toggling the section's expansion and choosing a sort option within
 * it.
 */
package app.recipes.model

public interface RecipesSortCallback {
    public fun onSortExpandToggled(category: RecipesFilterCategorySortUiModel)
    public fun onSortOptionSelected(
        category: RecipesFilterCategorySortUiModel,
        categorySort: RecipesFilterCategorySortItemUiModel,
    )
}

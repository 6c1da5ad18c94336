/*
 * Receives actions on filter categories: collapsing or expanding a category, and selecting one
 * item within a category.
 */
package app.recipes.model

public interface RecipesFilterCallback {
    public fun onCategoryCollapsed(category: RecipesFilterCategoryUiModel)
    public fun onCategoryExpanded(category: RecipesFilterCategoryUiModel)
    public fun onCategoryItemSelected(
        category: RecipesFilterCategoryUiModel,
        categoryItem: RecipesFilterCategoryItemUiModel,
    )
}

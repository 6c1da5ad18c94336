/*
 * Bundles the header, tabs and nutrition-detail component models into one immutable value with
 * data-class equality.
 */
package recipe.ui

data class RecipeDetailModel(
    val headerUiModel: RecipeHeaderComponentUiModel,
    val tabContentUiModel: RecipeTabsComponentUiModel,
    val nutriDetailsUiModel: RecipeNutriDetailComponentUiModel,
)

package app.recipes.ui

/**
 * The ingredient lines of a recipe for the chosen number of servings. expanded tells whether every
 * ingredient has a product available, which lets the serving count be increased.
 */
data class RecipeIngredientsSection(
    val ingredients: List<RecipeIngredientUiModel>,
    val expanded: Boolean,
)

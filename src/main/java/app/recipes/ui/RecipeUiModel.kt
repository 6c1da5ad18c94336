package app.recipes.ui

/**
 * The recipe fields that recipe screens send with their analytics events. Any of them may be
 * missing; the events then carry an empty string.
 */
data class RecipeUiModel(
    val budget: String?,
    val name: String?,
    val timing: String?,
    val complexity: String?,
    val recipeId: String?
)

package app.recipes

/**
 * What a recipe search opened from a link starts from: a recipe sub-category, named by its
 * identifier.
 */
enum class RecipeSearchType {
    RECIPE_SUBCATEGORY
}

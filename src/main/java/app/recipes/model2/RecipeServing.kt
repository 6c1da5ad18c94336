/*
 * Pairs a person count with its ingredient quantities and an availability flag.
 */
package app.recipes.model2

data class RecipeServing(
    val personServing: Int,
    val ingredientsQuantity: List<IngredientQuantity>,
    val isAllProductsAvailable: Boolean
)

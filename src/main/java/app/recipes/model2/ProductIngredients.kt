/*
 * Wraps the list of product ingredients in a single object.
 */
package app.recipes.model2

data class ProductIngredients(
    val productIngredient: List<ProductIngredient>
)

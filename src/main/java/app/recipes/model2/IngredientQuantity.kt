/*
 * An ingredient's name and unit with an optional quantity, printed by toString as Ingredient(...).
 */
package app.recipes.model2

data class IngredientQuantity(
    val ingredientName: String,
    val measureUnit: String,
    val quantity: String?
) {
    override fun toString(): String =
        "Ingredient(ingredientName=$ingredientName, measureUnit=$measureUnit, quantity=$quantity)"
}

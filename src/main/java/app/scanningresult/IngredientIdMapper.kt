/*
 * Turns a scanned ingredient into its name for joined analytics text.
 */
package app.scanningresult

import app.recipes.model2.ScanningIngredient

object IngredientIdMapper : Function1<ScanningIngredient, String> {
    override fun invoke(ingredient: ScanningIngredient): String = ingredient.ingredientName
}

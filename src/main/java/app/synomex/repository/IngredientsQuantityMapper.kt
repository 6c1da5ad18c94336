/*
 * Converts an ingredient-quantity response into a RecipeServing whose serving count comes from the
 * constructor, not from the response.
 */
package app.synomex.repository

import app.misc.isTrueOrNull
import app.recipes.model2.IngredientQuantity
import app.recipes.model2.RecipeServing
import be.dralera.feature.synomex.synomex_data.model.serving.IngredientsQuantityResponse

class IngredientsQuantityMapper(private val servings: Int) : (IngredientsQuantityResponse) -> RecipeServing {
    override fun invoke(x: IngredientsQuantityResponse): RecipeServing {
        return RecipeServing(
            servings,
            x.ingredientsQty.map {
                // A missing name, unit or quantity becomes an empty string, so each ingredient in
                // the response yields exactly one entry.
                IngredientQuantity(it.ingredientName ?: "", it.measureUnit ?: "", it.quantity ?: "")
            },
            isAllProductsAvailable = x.isAllProductsAvailable.isTrueOrNull()
        )
    }
}

/*
 * Loads a recipe's ingredients for a portion count and turns each one into a styled line, with
 * quantity and unit in bold and the name lowercased. The lines are returned together with the
 * all-products-available flag.
 */
package app.recipes.ingredients

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import app.recipes.ui.RecipeIngredientUiModel
import app.recipes.ui.RecipeIngredientsSection
import javax.inject.Inject
import synomex.interactor.GetRecipeIngredientsUseCase
import utils.StringUtils

open class LoadRecipeIngredientsUseCase @Inject constructor(
    private val recipeIngredientsUseCase: GetRecipeIngredientsUseCase
) {
    suspend operator fun invoke(recipeId: String, portions: Int): RecipeIngredientsSection {
        // the use case switches to the IO dispatcher itself
        val recipeIngredients = recipeIngredientsUseCase(recipeId, portions)
        val ingredient = recipeIngredients.ingredientsQuantity.map {
            val description = SpannableStringBuilder()
            // Without quantity text, the line is just the lowercased name, with no bold part and
            // no leading space.
            if (StringUtils.hasText(it.quantity)) {
                val boldSpan = StyleSpan(Typeface.BOLD)
                // This is always 0 because each ingredient gets a fresh builder.
                val startBoldSpan = description.length
                description.append(it.quantity)
                    .append(" ")
                    .append(it.measureUnit)
                // Example: quantity 200, unit g and name Flour give "200 g flour", with characters
                // 0 to 5 ("200 g") in bold. INCLUSIVE_EXCLUSIVE keeps the separating space
                // appended next out of the bold span.
                description.setSpan(
                    boldSpan,
                    startBoldSpan,
                    description.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                description.append(" ")
            }
            description.append(it.ingredientName.lowercase())
            RecipeIngredientUiModel(description)
        }

        return RecipeIngredientsSection(
            ingredient,
            recipeIngredients.isAllProductsAvailable
        )
    }
}

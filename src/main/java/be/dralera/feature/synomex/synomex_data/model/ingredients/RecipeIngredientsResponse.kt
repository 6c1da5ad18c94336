/*
 * Gson model for a page of recipe ingredients; the ingredient list is nullable, but pagination is
 * not.
 */
package be.dralera.feature.synomex.synomex_data.model.ingredients

import com.google.gson.annotations.SerializedName

data class RecipeIngredientsResponse(
    @SerializedName("ingredients") val ingredients: List<Ingredient>?,
    @SerializedName("pagination") val pagination: Pagination
)

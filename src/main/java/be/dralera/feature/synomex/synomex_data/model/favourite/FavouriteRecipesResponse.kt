/*
 * Gson model of one page of favourite recipes, with the page position and totals that the server
 * sends.
 */
package be.dralera.feature.synomex.synomex_data.model.favourite

import com.google.gson.annotations.SerializedName

data class FavouriteRecipesResponse(
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("recipes")
    val recipes: List<Recipe>,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalRecipes")
    val totalRecipes: Int
)

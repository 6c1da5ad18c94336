/*
 * Gson maps the JSON key recipeDetailImage onto this list of Image values.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

data class RecipeDetailsImage(
  @SerializedName("recipeDetailImage")
  val recipeDetailImage: List<Image>
)

/*
 * Gson root for similar recipes; the JSON recipeBlocks array is read into results.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

data class RecipeSimilarResponse(
    @SerializedName("recipeBlocks")
    val results: List<Result>
)

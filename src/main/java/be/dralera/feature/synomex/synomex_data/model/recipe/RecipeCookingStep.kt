/*
 * Gson model of one numbered cooking step; title and description may be null, the image may not.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

data class RecipeCookingStep(
    @SerializedName("stepNumber") val stepNumber: Int,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("image") val image: Image
)

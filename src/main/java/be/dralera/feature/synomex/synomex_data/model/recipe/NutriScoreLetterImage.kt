/*
 * Gson model wrapping the single url string of a Nutri-Score letter image.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

data class NutriScoreLetterImage(
    @SerializedName("url") val url: String,
)

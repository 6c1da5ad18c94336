/*
 * Describes one recipe in a search reply as Gson reads it, with display names and bar widths for
 * budget, difficulty and preparation time, plus image data.
 */
package be.dralera.feature.synomex.synomex_data.model.recipes

import com.google.gson.annotations.SerializedName

/**
 * Each property takes the JSON key given in its SerializedName, so renaming a Kotlin property
 * keeps parsing intact while changing a key does not. Only title, nutriScoreLetterImage and
 * recipeResponsiveImages are nullable, rating is held as a String, and both jsonImages fields stay
 * unparsed Strings.
 */
data class Result(
    @SerializedName("budgetBarWidth") val budgetBarWidth: Double,
    @SerializedName("budgetName") val budgetName: String,
    @SerializedName("difficultyBarWidth") val difficultyBarWidth: Double,
    @SerializedName("difficultyName") val difficultyName: String,
    @SerializedName("favouriteRecipe") val favouriteRecipe: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("jsonGridImages") val jsonGridImages: String,
    @SerializedName("jsonListImages") val jsonListImages: String,
    @SerializedName("pageNumber") val pageNumber: Int,
    @SerializedName("preparationTimeBarWidth") val preparationTimeBarWidth: Double,
    @SerializedName("preparationTimeName") val preparationTimeName: String,
    @SerializedName("ratedUsersCount") val ratedUsersCount: Int,
    @SerializedName("rating") val rating: String,
    @SerializedName("recipeDetailsURL") val recipeDetailsURL: String,
    @SerializedName("title") val title: String?,
    @SerializedName("nutriScoreLetter") val nutriScoreLetter: String,
    @SerializedName("nutriScoreLetterImage") val nutriScoreLetterImage: GalleryImage?,
    @SerializedName("recipeResponsiveImages") val recipeResponsiveImages: List<ImageGroup>?
)

/*
 * Holds one recipe as Gson maps it from JSON. Each key is pinned by @SerializedName, so renaming a
 * Kotlin property leaves the JSON key unchanged.
 */
package be.dralera.feature.synomex.synomex_data.model.favourite

import com.google.gson.annotations.SerializedName

/**
 * Only nutriScoreLetterImage is declared nullable. jsonGridImages stays a plain String rather than
 * a parsed list like images, and the bar widths and names arrive as separate fields.
 */
data class Recipe(
    @SerializedName("budgetBarWidth") val budgetBarWidth: Double,
    @SerializedName("budgetName") val budgetName: String,
    @SerializedName("difficultyBarWidth") val difficultyBarWidth: Double,
    @SerializedName("difficultyName") val difficultyName: String,
    @SerializedName("favouriteRecipe") val favouriteRecipe: Boolean,
    @SerializedName("id") val id: String,
    @SerializedName("images") val images: List<GalleryImage>,
    @SerializedName("jsonGridImages") val jsonGridImages: String,
    @SerializedName("preparationTimeBarWidth") val preparationTimeBarWidth: Double,
    @SerializedName("preparationTimeName") val preparationTimeName: String,
    @SerializedName("ratedUsersCount") val ratedUsersCount: Int,
    @SerializedName("rating") val rating: String,
    @SerializedName("recipeDetailsURL") val recipeDetailsURL: String,
    @SerializedName("title") val title: String,
    @SerializedName("nutriScoreLetterImage") val nutriScoreLetterImage: GalleryImage?
)

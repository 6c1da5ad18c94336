/*
 * Gson model grouping a recipe's carousel thumbnails with its detail images; both lists are
 * declared non-null.
 */
package be.dralera.feature.synomex.synomex_data.model.recipe

import com.google.gson.annotations.SerializedName

data class RecipeCarouselImages(
    @SerializedName("carouselThumbnails") val carouselThumbnails: List<CarouselThumbnail>,
    @SerializedName("recipeDetailsImages") val recipeDetailsImages: List<RecipeDetailsImage>
)

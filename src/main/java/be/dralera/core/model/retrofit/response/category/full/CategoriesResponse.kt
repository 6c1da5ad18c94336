/*
 * Gson reads the "browseCategories" and "categories" JSON arrays into two nullable lists of full
 * category entries.
 */
package be.dralera.core.model.retrofit.response.category.full

import com.google.gson.annotations.SerializedName

data class CategoriesResponse(
        @SerializedName("browseCategories") val specialCategories: List<CategoryData>?,
        @SerializedName("categories") val categories: List<CategoryData>?
)

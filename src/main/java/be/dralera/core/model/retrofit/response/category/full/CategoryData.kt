/*
 * Describes one category in full, with names, thumbnails and nested subcategories of the same
 * type, so the tree can nest to any depth.
 */
package be.dralera.core.model.retrofit.response.category.full

import com.google.gson.annotations.SerializedName

/**
 * Only code and productsCount must be passed when built in Kotlin; every other field defaults to
 * null, or false for promotedCategory.
 */
data class CategoryData(
        @SerializedName("categoryCode") val code: String,
        @SerializedName("productsCount") val productsCount: Int,
        @SerializedName("categoryLocalizedName") val localizedName: String? = null,
        @SerializedName("categoryName") val nonLocalizedName: String? = null,
        @SerializedName("categoryThumbs") val categoryThumbs: List<CategoryThumbs>? = null,
        @SerializedName("subcategories") val subcategories: List<CategoryData>? = null,
        @SerializedName("promotedCategory") val promotedCategory: Boolean = false,
        @SerializedName("categoryLocalizedNames") val localizedNames: List<CategoryLocalizedName>? = null
)

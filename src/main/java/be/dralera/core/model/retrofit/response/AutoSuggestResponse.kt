/*
 * Gathers suggested categories, suggested products and plain dictionary strings from one response,
 * and each of the three lists is nullable, so a missing JSON key leaves it null.
 */
package be.dralera.core.model.retrofit.response

import com.google.gson.annotations.SerializedName

data class AutoSuggestResponse(
    @SerializedName("categories")
    val categories: List<AutoSuggestCategory>?,
    @SerializedName("products")
    val products: List<AutoSuggestProduct>?,
    @SerializedName("dictionary")
    val dictionary: List<String>?
)

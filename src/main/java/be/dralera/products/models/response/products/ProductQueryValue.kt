/*
 * Wraps the single query string carried inside a ProductQuery.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductQueryValue(
    @SerializedName("value")
    val value: String
)

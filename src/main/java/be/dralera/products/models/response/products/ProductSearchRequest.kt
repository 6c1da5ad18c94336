/*
 * Search request holding an optional list of product codes and an optional value, both null by
 * default.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class ProductSearchRequest(
    @SerializedName("productCodes")
    val productCodes: List<String>? = null,
	@SerializedName("value")
	val value: String? = null
)

/*
 * Carries product codes to include and to exclude in a search, each held as a single string for
 * Gson.
 */
package be.dralera.products.models.response.products

import com.google.gson.annotations.SerializedName

data class CmsProductSearchRequest(
	@SerializedName("productCodes")
	val productCodes: String = "",

	@SerializedName("excludedProductCodes")
	val excludedProductCodes: String = ""
)

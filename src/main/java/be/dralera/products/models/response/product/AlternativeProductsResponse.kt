/*
 * Gson-mapped wrapper that holds the product list read from the JSON "products" key.
 */
package be.dralera.products.models.response.product

import com.google.gson.annotations.SerializedName

data class AlternativeProductsResponse(

    @SerializedName(value = "products")
    val products: List<ProductData>,
)

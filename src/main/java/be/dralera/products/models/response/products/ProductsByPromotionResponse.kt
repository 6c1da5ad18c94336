/*
 * Gson model that pairs a page of products, read from "applicableProducts", with the promotion
 * under "groceryPromotionData", which may be absent.
 */
package be.dralera.products.models.response.products

import be.dralera.core.model.retrofit.response.Promotion

import com.google.gson.annotations.SerializedName

data class ProductsByPromotionResponse(
    @SerializedName("applicableProducts")
    val productsResponse: ProductsResponse,
    @SerializedName("groceryPromotionData")
    val promotion: Promotion? = null
)

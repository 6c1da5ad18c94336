/*
 * Gson-mapped page of one offer's details, carrying offer metadata, banners, a page of products
 * and paging totals. Every field except totalPages and totalResults is nullable, so a missing JSON
 * key arrives as null. Dates stay raw strings and are not parsed here.
 */
package be.dralera.data.drarivio.model.response

import be.dralera.products.models.response.product.ProductResponse

import com.google.gson.annotations.SerializedName

/**
 * totalPages and totalResults are non-null Ints, but when the JSON omits them Gson builds the
 * object without calling this constructor and leaves them at 0.
 */
data class DrariVioOfferDetailsPagingResponse(
    @SerializedName("activationEndDate")
    val activationEndDate: String?,
    @SerializedName("activationStartDate")
    val activationStartDate: String?,
    @SerializedName("active")
    val active: Boolean?,
    @SerializedName("banners")
    val banners: List<Image>?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("maxUses")
    val maxUses: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("points")
    val points: Double?,
    @SerializedName("promotion")
    val promotion: String?,
    @SerializedName("promotionId")
    val promotionId: String?,
    @SerializedName("promotionType")
    val promotionType: String?,
    @SerializedName("redemptionEndDate")
    val redemptionEndDate: String?,
    @SerializedName("redemptionStartDate")
    val redemptionStartDate: String?,
    @SerializedName("fallbackBanners")
    val fallbackBanners: List<Image>?,
    @SerializedName("isFlash")
    val isFlash: Boolean?,
    @SerializedName("products")
    val products: List<ProductResponse>?,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalResults")
    val totalResults: Int

)

/*
 * Gson model for one CMS component, where only typeCode, uid and name are declared non-null and
 * every other field may be absent.
 */
package be.dralera.products.models.response.component

import be.dralera.core.model.dto.product.CmsImage

import com.google.gson.annotations.SerializedName

/**
 * Some properties differ from their JSON keys: deepLink reads "imageUrl" and images reads "media",
 * a string-keyed map. maxItemToDisplay is kept as text, not a number.
 */
data class CmsComponent(
    @SerializedName("typeCode") val typeCode: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("name") val name: String,
    @SerializedName("imageUrl") val deepLink: String?,
    @SerializedName("imageTitle") val imageTitle: String?,
    @SerializedName("media") val images: Map<String, CmsImage>?,
    @SerializedName("title") val title: String?,
    @SerializedName("products") val products: String?,
    @SerializedName("categories") val categories: String?,
    @SerializedName("content") val content: String?,
    @SerializedName("teaserName") val teaserName: String?,
    @SerializedName("teaserLink") val teaserLink: String?,
    @SerializedName("maxItemToDisplay") val maxItemToDisplay: String?,
)

/*
 * Carries one advertised product as Gson reads it. Each capitalized JSON key maps to a lowercase
 * property, and every value is kept as a nullable String.
 */
package be.dralera.feature.criteo.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Prices, rating, shipping and the beacon fields stay raw strings with no parsing here. Any
 * numeric conversion or beacon handling must happen where a product is consumed, and must allow
 * for null.
 */
data class CriteoProduct(
    @SerializedName("AdvertiserId")
    val advertiserId: String?,
    @SerializedName("ClientAdvertiserId")
    val clientAdvertiserId: String?,
    @SerializedName("ComparePrice")
    val comparePrice: String?,
    @SerializedName("Image")
    val image: String?,
    @SerializedName("OnBasketChangeBeacon")
    val onBasketChangeBeacon: String?,
    @SerializedName("OnClickBeacon")
    val onClickBeacon: String?,
    @SerializedName("OnLoadBeacon")
    val onLoadBeacon: String?,
    @SerializedName("OnViewBeacon")
    val onViewBeacon: String?,
    @SerializedName("OnWishlistBeacon")
    val onWishlistBeacon: String?,
    @SerializedName("Price")
    val price: String?,
    @SerializedName("ProductId")
    val productId: String?,
    @SerializedName("ProductName")
    val productName: String?,
    @SerializedName("ProductPage")
    val productPage: String?,
    @SerializedName("Rating")
    val rating: String?,
    @SerializedName("RenderingAttributes")
    val renderingAttributes: String?,
    @SerializedName("Shipping")
    val shipping: String?
)

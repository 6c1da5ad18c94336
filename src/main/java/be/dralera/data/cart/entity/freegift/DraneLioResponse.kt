/*
 * Gson model for one product in a free-gift response, holding its code, brand names, images,
 * price, stock, packaging and promotions. Only code, packaging size and the case flag are
 * non-null; every other field may be absent.
 */
package be.dralera.data.cart.entity.freegift

import be.dralera.products.models.response.image.Image
import be.dralera.products.models.response.price.Price
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock

import com.google.gson.annotations.SerializedName

/**
 * The JSON key productProposedPackaging is read into selectedPackageSize, and potentialPromotions
 * holds the core Promotion type under its import alias.
 */
data class DraneLioResponse(
    @SerializedName("code") val code: String,
    @SerializedName("manufacturerSubBrandName") val manufacturerSubBrandName: String? = null,
    @SerializedName("manufacturerName") val manufacturerName: String? = null,
    @SerializedName("images") val images: List<Image>? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("potentialPromotions") val potentialPromotions: List<PotentialPromotion>? = null,
    @SerializedName("price") val price: Price? = null,
    @SerializedName("productProposedPackaging") val selectedPackageSize: Int,
    @SerializedName("isAvailableByCase") val isAvailableByCase: Boolean,
    @SerializedName("stock") val stock: Stock? = null,
)

/*
 * Maps an order product's JSON payload onto a Kotlin data class through Gson SerializedName keys,
 * covering availability, naming, images, promotions, pricing, stock, packaging, categories and
 * fees. Most properties override ProductResponseData members, while purchasable and url are its
 * own and default to null.
 */
package be.dralera.products.models.response.product

import be.dralera.products.models.response.fees.MobileFee
import be.dralera.products.models.response.image.GroupedImage
import be.dralera.products.models.response.price.Price
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock

import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their property names: productProposedPackaging fills
 * selectedPackageSize and productProposedPackaging2 fills availablePackageSize, so a property can
 * be renamed without touching the JSON, but a changed key breaks the mapping. Promotion is
 * imported under the alias PotentialPromotion. Only code, selectedPackageSize,
 * availablePackageSize and isAvailableByCase have non-null types.
 */
data class OrderProductResponse(

    @SerializedName("available")
    override val available: Boolean?,

    @SerializedName("purchasable")
    val purchasable: Boolean? = null,

    @SerializedName("code")
    override val code: String,

    @SerializedName("groupedImages")
    override val groupedImages: List<GroupedImage>?,

    @SerializedName("manufacturerName")
    override val manufacturerName: String?,

    @SerializedName("manufacturerSubBrandName")
    override val manufacturerSubBrandName: String?,

    @SerializedName("name")
    override val name: String?,

    @SerializedName("maxOrderQuantity")
    override val maxOrderQuantity: Int?,

    @SerializedName("potentialPromotions")
    override val potentialPromotions: List<PotentialPromotion>?,

    @SerializedName("previouslyBought")
    override val previouslyBought: Boolean?,

    @SerializedName("price")
    override val price: Price?,

    @SerializedName("productProposedPackaging")
    override val selectedPackageSize: Int,

    @SerializedName("productProposedPackaging2")
    override val availablePackageSize: Int,

    @SerializedName("isAvailableByCase")
    override val isAvailableByCase: Boolean,

    @SerializedName("stock")
    override val stock: Stock?,

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("categories")
    override val categories: List<ProductCategory>?,

    @SerializedName(value = "isLowPriceGuarantee")
    override val isLowPriceGuarantee: Boolean?,

    @SerializedName(value = "littleLion")
    override val littleLion: Boolean?,

    @SerializedName(value = "mobileFees")
    override val mobileFees: List<MobileFee>?,

    @SerializedName(value = "productPackagingQuantity")
    override val productPackagingQuantity: Int?,
): ProductResponseData

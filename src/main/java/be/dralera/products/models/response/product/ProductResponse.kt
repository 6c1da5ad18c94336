/*
 * Models one product as read from a JSON response, with each property bound to its JSON key
 * through Gson's SerializedName. The class implements ProductResponseData, so most properties are
 * overrides that callers can read through that interface. Description, purchasable, images, badges
 * and plasticFee are not overrides and are reachable only on this concrete type. Promotion from
 * the core retrofit package is imported under the alias PotentialPromotion to match the
 * potentialPromotions key.
 */
package be.dralera.products.models.response.product

import be.dralera.products.models.response.badge.Badge
import be.dralera.products.models.response.fees.MobileFee
import be.dralera.products.models.response.image.GroupedImage
import be.dralera.products.models.response.image.Image
import be.dralera.products.models.response.price.Price
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock
import com.google.gson.annotations.SerializedName

/**
 * Two JSON keys differ from their property names: "productProposedPackaging" fills
 * selectedPackageSize and "productProposedPackaging2" fills availablePackageSize, so a search by
 * JSON key will not find the Kotlin name. Only code, both package sizes and isAvailableByCase are
 * declared non-null. The null defaults take effect when the class is constructed from Kotlin code.
 */
data class ProductResponse(
    @SerializedName("code")
    override val code: String,
    @SerializedName("name")
    override val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("purchasable")
    val purchasable: Boolean? = null,
    @SerializedName("price")
    override val price: Price? = null,
    @SerializedName("images")
    val images: List<Image>? = null,
    @SerializedName("groupedImages")
    override val groupedImages: List<GroupedImage>? = null,
    @SerializedName("potentialPromotions")
    override val potentialPromotions: List<PotentialPromotion>? = null,
    @SerializedName("previouslyBought")
    override val previouslyBought: Boolean?,
    @SerializedName("available")
    override val available: Boolean?,
    @SerializedName("manufacturerSubBrandName")
    override val manufacturerSubBrandName: String? = null,
    @SerializedName("manufacturerName")
    override val manufacturerName: String? = null,
    @SerializedName("badges")
    val badges: List<Badge>? = null,
    @SerializedName("stock")
    override val stock: Stock? = null,
    @SerializedName("productProposedPackaging")
    override val selectedPackageSize: Int,
    @SerializedName("maxOrderQuantity")
    override val maxOrderQuantity: Int?,
    @SerializedName("productProposedPackaging2")
    override val availablePackageSize: Int,
    @SerializedName("isAvailableByCase")
    override val isAvailableByCase: Boolean,
    @SerializedName("categories")
    override val categories: List<ProductCategory>?,
    @SerializedName("isLowPriceGuarantee")
    override val isLowPriceGuarantee: Boolean?,
    @SerializedName("plasticFee")
    val plasticFee: Boolean?,
    @SerializedName("littleLion")
    override val littleLion: Boolean?,
    @SerializedName("mobileFees")
    override val mobileFees: List<MobileFee>?,
    @SerializedName("productPackagingQuantity")
    override val productPackagingQuantity: Int?
) : ProductResponseData

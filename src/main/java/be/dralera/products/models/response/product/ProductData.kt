/*
 * Holds one product as Gson reads it from a JSON response. Each field is bound to its JSON key by
 * @SerializedName. The fields marked override satisfy the ProductResponseData interface, so code
 * that only needs that interface can read this class. The other fields (department, summary, url,
 * volumePricesFlag, quantity, facets, plasticFee) are reached only through this class. Most fields
 * are nullable, so callers must handle missing values.
 */
package be.dralera.products.models.response.product

import be.dralera.products.models.response.fees.MobileFee
import be.dralera.products.models.response.image.GroupedImage
import be.dralera.products.models.response.price.Price
import be.dralera.products.models.response.products.ProductFacet
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock

import com.google.gson.annotations.SerializedName

/**
 * Some Kotlin names differ from their JSON keys: "productProposedPackaging" fills
 * selectedPackageSize, "productProposedPackaging2" fills availablePackageSize, and "filters" fills
 * facets. The potentialPromotions list uses the core retrofit Promotion type, imported under the
 * PotentialPromotion alias. When code builds this class directly and omits quantity, it takes the
 * default of 0.
 */
data class ProductData(
    @SerializedName("available")
    override val available: Boolean?,
    @SerializedName("categories")
    override val categories: List<ProductCategory>?,
    @SerializedName("code")
    override val code: String,
    @SerializedName("department")
    val department: String?,
    @SerializedName("groupedImages")
    override val groupedImages: List<GroupedImage>?,
    @SerializedName("manufacturerName")
    override val manufacturerName: String?,
    @SerializedName("manufacturerSubBrandName")
    override val manufacturerSubBrandName: String?,
    @SerializedName("name")
    override val name: String?,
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
    @SerializedName("summary")
    val summary: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("maxOrderQuantity")
    override val maxOrderQuantity: Int?,
    @SerializedName("volumePricesFlag")
    val volumePricesFlag: Boolean?,
    @SerializedName("quantity")
    val quantity: Int = 0,
    @SerializedName("filters")
    val facets: List<ProductFacet>?,
    @SerializedName("isLowPriceGuarantee")
    override val isLowPriceGuarantee: Boolean,
    @SerializedName("plasticFee")
    val plasticFee: Boolean?,
    @SerializedName("littleLion")
    override val littleLion: Boolean?,
    @SerializedName("mobileFees")
    override val mobileFees: List<MobileFee>?,
    @SerializedName("productPackagingQuantity")
    override val productPackagingQuantity: Int?,
) : ProductResponseData

package be.dralera.data.nutriscore.model.response

import be.dralera.products.models.response.fees.MobileFee
import be.dralera.products.models.response.image.GroupedImage
import be.dralera.products.models.response.image.Image
import be.dralera.products.models.response.price.Price
import be.dralera.products.models.response.product.MainDataProductResponse
import be.dralera.products.models.response.product.ProductCategory
import be.dralera.products.models.response.product.ProductResponseData
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock
import com.google.gson.annotations.SerializedName

/**
 * Data class representing a product with various details such as availability, price, category, and Nutri-Score.
 * This class implements `MainDataProductResponse` and `ProductResponseData` interfaces. It provides detailed
 * product information, including nutrition data, availability status, pricing, and promotions.
 *
 * @param available Indicates if the product is available for purchase.
 * @param code The product code.
 * @param selectedPackageSize Selected package size of the product.
 * @param maxOrderQuantity The maximum quantity allowed for order.
 * @param isAvailableByCase Whether the product is available by case.
 * @param price The price details of the product.
 * @param stock The stock information of the product.
 * @param categories List of categories the product belongs to.
 * @param manufacturerName Name of the manufacturer.
 * @param manufacturerSubBrandName Name of the sub-brand of the manufacturer.
 * @param name The product name.
 * @param potentialPromotions List of potential promotions for the product.
 * @param previouslyBought Indicates if the product was previously bought.
 * @param groupedImages List of grouped product images.
 * @param availablePackageSize Available package size for the product.
 * @param nutriScoreLetter The Nutri-Score letter for the product.
 * @param alternativesCount Count of alternative products.
 * @param nutriscoreLetterImage The image representing the product's Nutri-Score.
 * @param isLowPriceGuarantee Indicates if the product has a low price guarantee.
 * @param littleLion The product's "littleLion" flag.
 * @param mobileFees List of mobile fees associated with the product.
 * @param productPackagingQuantity The packaging quantity of the product.
 */
data class NutriProduct(
    @SerializedName("available")
    override val available: Boolean?,
    @SerializedName("code")
    override val code: String,
    @SerializedName("productProposedPackaging")
    override val selectedPackageSize: Int,
    @SerializedName("maxOrderQuantity")
    override val maxOrderQuantity: Int?,
    @SerializedName("isAvailableByCase")
    override val isAvailableByCase: Boolean,
    @SerializedName("price")
    override val price: Price? = null,
    @SerializedName("stock")
    override val stock: Stock? = null,
    @SerializedName("categories")
    override val categories: List<ProductCategory>?,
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
    @SerializedName("groupedImages")
    override val groupedImages: List<GroupedImage>?,
    @SerializedName("productProposedPackaging2")
    override val availablePackageSize: Int,
    @SerializedName("nutriScoreLetter")
    val nutriScoreLetter: String?,
    @SerializedName("alternativesCount")
    val alternativesCount: Int?,
    @SerializedName("nutriScoreLetterImage")
    val nutriscoreLetterImage: Image?,
    @SerializedName("isLowPriceGuarantee")
    override val isLowPriceGuarantee: Boolean?,
    @SerializedName("littleLion")
    override val littleLion: Boolean?,
    @SerializedName("mobileFees")
    override val mobileFees: List<MobileFee>?,
    @SerializedName("productPackagingQuantity")
    override val productPackagingQuantity: Int?
) : MainDataProductResponse, ProductResponseData

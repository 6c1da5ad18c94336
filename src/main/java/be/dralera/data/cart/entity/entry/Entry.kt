/*
 * Entry is one cart line read from JSON, with Gson matching each property to the key named in its
 * SerializedName annotation. Every field except product is nullable and defaults to null, so
 * Kotlin code that builds an Entry directly only has to supply product. Entry implements
 * MissingEntryResponse: availableQuantity comes straight from the constructor, while productCode
 * and stock are read from the nested product on each access. Prices use BasePrice, and promo1,
 * promo2 and potentialPromotions all share the Promotion type, imported a second time under the
 * PotentialPromotion alias.
 */
package be.dralera.data.cart.entity.entry

import be.dralera.core.model.retrofit.response.Promotion
import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.data.cart.entity.promotion.AppliedPromotion
import be.dralera.products.models.response.product.ProductResponse
import be.dralera.core.model.retrofit.response.Promotion as PotentialPromotion
import be.dralera.products.models.response.stock.Stock

import com.google.gson.annotations.SerializedName

/**
 * product is the only required constructor parameter because productCode and stock read from it
 * with no null check.
 */
data class Entry(
    @SerializedName("entryNumber")
    val entryNumber: Int? = null,

    @SerializedName("quantity")
    val quantity: Int? = null,

    @SerializedName("basePrice")
    val basePrice: BasePrice? = null,

    @SerializedName("totalPrice")
    val totalPrice: BasePrice? = null,

    @SerializedName("product")
    val product: ProductResponse,

    @SerializedName("updateable")
    val updateable: Boolean? = null,

    @SerializedName("entryGroupNumbers")
    val entryGroupNumbers: List<Int>? = null,

    @SerializedName("lastModifiedTimestamp")
    val lastModifiedTimestamp: String? = null,

    @SerializedName("zeroPicked")
    val zeroPicked: Boolean? = null,

    @SerializedName("amountDiscounted")
    val amountDiscounted: BasePrice? = null,

    @SerializedName("deliveredQty")
    val deliveredQty: Int? = null,

    @SerializedName("diffSubstituteProvided")
    val diffSubstituteProvided: Boolean? = null,

    @SerializedName("eanCode")
    val eanCode: String? = null,

    @SerializedName("originalPrice")
    val originalPrice: BasePrice? = null,

    @SerializedName("promo1")
    val promo1: Promotion? = null,

    @SerializedName("promo2")
    val promo2: Promotion? = null,

    @SerializedName("appliedPromotionDescriptions")
    val appliedPromotionDescriptions: List<String>? = null,

    @SerializedName("appliedPromotions")
    val appliedPromotions: List<AppliedPromotion>? = null,

    @SerializedName("potentialPromotions")
    val potentialPromotions: List<PotentialPromotion>? = null,

    @SerializedName("availableQuantity")
    override val availableQuantity: Int? = null,

    @SerializedName("missingQuantity")
    val missingQuantity: Int? = null,

    @SerializedName("giveAway")
    val giveAway: Boolean? = null,

    @SerializedName("missedPicked")
    val missedPicked: Boolean? = null,

    @SerializedName("outOfStock")
    val outOfStock: Boolean? = null,

    @SerializedName("substitute")
    val substitute: Boolean? = null,

    @SerializedName("fake")
    val fake: Boolean? = null,

    @SerializedName("isLocallyPrepared")
    val isLocallyPrepared: Boolean? = null,

    @SerializedName("extraPicked")
    val extraPicked: Boolean? = null,

    @SerializedName("substituteProvided")
    val substituteProvided: Boolean? = null,

    @SerializedName("deliverySubscriptionFreeGift")
    val deliverySubscriptionFreeGift: Boolean? = null,

    @SerializedName("showStrikethroughPrice")
    val showStrikethroughPrice: Boolean? = null,

    ) : MissingEntryResponse {
    // There is no backing field and no serialized key, so the value always matches the current
    // product's code rather than being stored separately.
    override val productCode: String
        get() = product.code
    // Passes product.stock through unchanged, so a product with no stock data gives null here.
    override val stock: Stock?
        get() = product.stock
}

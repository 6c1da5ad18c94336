/*
 * Holds a product's catalog, pricing and availability data; only id, isAvailableByCase,
 * previouslyBought and isAvailable must be passed, and every other field has a default, so a
 * product can be built from sparse data.
 */
package app.product.model

/**
 * selectedPackageSize and availablePackageSize are the only var fields, so they can change without
 * copy, and equals and hashCode read their current values.
 */
data class ProductEntity(
    val id: String,
    val name: String = "",
    val brand: String = "",
    val subBrand: String = "",
    val maxQuantity: Int = 250,
    val price: Double = 0.0,
    val formattedPrice: String = "",
    val discountedFormattedPrice: String = "",
    var selectedPackageSize: Int = 1,
    var availablePackageSize: Int = 1,
    val isAvailableByCase: Boolean,
    val productUnit: String = "",
    val imageUrl: String = "",
    val promoId: String? = null,
    val giftId: String? = null,
    val previouslyBought: Boolean,
    val pricePerWeight: String = "",
    val oldPricePerWeight: String = "",
    val availableFromDate: String = "",
    val isAvailable: Boolean,
    val deliverySubscriptionFreeGift: Boolean = false,
    val isLowPriceGuarantee: Boolean = false,
    val isPromoInBasketEnabled: Boolean = true,
    val hasPlasticFee: Boolean = false,
    val discountedPrice: Double = 0.0,
    val littleLion: Boolean = false,
    val warrantyTax: String = ""

)

package app.criteo

import app.cart.gift.BeaconProvider
import app.cart.gift.PotentialPromotionInfo
import app.cart.gift.UnavailableInfo
import be.dralera.products.models.response.product.ShortProductInfo
import listitem.ListItem2

/**
 * A product row of a Criteo banner, as ProductDtoMapper builds it: the product's display data plus
 * the Criteo beacons to send when it is shown, loaded, clicked, added to the basket or wish-listed.
 */
data class CartProduct(
    val shortProductInfo: ShortProductInfo,
    val productBrandName: String,
    val productSubBrandName: String,
    val productName: String,
    val upToImage: String?,
    val price: String,
    val discountedFormattedPrice: String,
    val supplementaryPriceLabel2: String,
    val promotionInfo: PotentialPromotionInfo?,
    val productUnavailabilityInfo: UnavailableInfo?,
    val priceValue: String,
    val unitPrice: Double,
    val unitPriceLabel: String,
    val availabilityDate: String,
    val basketChangeBeacon: String,
    override val onClickBeacon: String,
    override val onLoadBeacon: String,
    override val onViewBeacon: String,
    val onWishListBeacon: String,
    val isCriteo: Boolean,
    val aiRufusFeatureEnabled: Boolean,
    val warrantyTax: String,
    val isProceedToCheckout: Boolean
) : ListItem2, BeaconProvider {

    /** The cart's product row types: 1112 for a product with unavailability info, else 1111. */
    override val rowType: Int
        get() = if (productUnavailabilityInfo != null) 1112 else 1111

    /** The product code, so two rows for one product share a rowId. */
    override val rowId: String
        get() = shortProductInfo.code
}

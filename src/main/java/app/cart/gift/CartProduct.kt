/*
 * Wraps one cart line's product info, prices, quantities and promotion data as a list row with no
 * nested content. The properties its interfaces require are derived from its fields: count from
 * quantity, isInStock from isUnavailable, and both rowId and productCode from the product code.
 */
package app.cart.gift

import listitem.ListItem2 as ListItem
import be.dralera.products.models.response.product.ShortProductInfo
import listitem.ListItem2
import utils.StringUtils

data class CartProduct(
    override val mainData: ShortProductInfo,
    val brand: String,
    val subBrand: String,
    override val name: String,
    override val imageUrl: String?,
    val formattedPrice: String,
    val discountedFormattedPrice: String,
    val productUnit: String,
    val potentialPromotionInfo: PotentialPromotionInfo?,
    val potentialGiftInfo: PotentialGiftInfo?,
    val quantity: Int,
    val isUnavailable: Boolean,
    val availableQuantity: Int,
    override var viewType: Int,
    val formattedTotalPrice: String,
    val previouslyBought: Boolean,
    val pricePerWeight: String,
    val oldPricePerWeight: String,
    val availableFromDate: String,
    val isPromoEnabled: Boolean,
    val potentialPromotions: List<PotentialPromotionInfo>?,
    val hasPlasticFee: Boolean,
    val warrantyFee: String
) : ListItem2, CartProductListItem {

    override val count: Int
        get() = quantity

    override val isPromoEligible: Boolean
        get() = isPromoEnabled

    override val isInStock: Boolean
        get() = !isUnavailable

    override val promotion: PotentialPromotionInfo?
        get() = potentialPromotionInfo

    /**
     * Two rows for the same product code get the same row id.
     */
    override val rowId: String
        get() = mainData.code

    /**
     * For example, isUnavailable true gives 1112 and false gives 1111.
     */
    override val rowType: Int
        get() = if (isUnavailable) 1112 else 1111

    override fun nestedContent(): List<ListItem2>? = null

    override val productCode: String
        get() = mainData.code

    /**
     * Computed once at construction from name.
     */
    val hasValidName = StringUtils.isValidName(name)
}

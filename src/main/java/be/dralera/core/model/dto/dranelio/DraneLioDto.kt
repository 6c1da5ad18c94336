package be.dralera.core.model.dto.dranelio

import app.cart.gift.PotentialGiftInfo
import app.cart.gift.PotentialPromotionInfo
import be.dralera.products.models.response.product.ShortProductInfo
import listitem.ListItem2

/**
 * One free gift row on the free gift choice screen. The row is drawn by DraneLioViewHolder
 * (row type 384, the free gift item factory's view type); chosen marks the gift that is in the
 * basket now, and code is the product code the gift is added to the basket with.
 */
data class DraneLioDto(
    val brand: String,
    val subBrand: String,
    val name: String,
    val formattedPrice: String,
    val discountedFormattedPrice: String,
    val productUnit: String,
    val imageUrl: String,
    val mainData: ShortProductInfo,
    val quantity: Int = 0,
    val code: String = mainData.code,
    val pricePerWeight: String = "",
    val promoMessage: String = "",
    val chosen: Boolean = false,
    val extraPromoMessageTextColor: Int? = null,
    val promotionType: String = "",
    val potentialPromotionInfo: PotentialPromotionInfo? = null,
    val potentialGiftInfo: PotentialGiftInfo? = null
) : ListItem2 {
    override val rowType: Int get() = 384
    override val rowId: String get() = code
}

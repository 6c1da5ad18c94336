package app.charity2

import listitem.ListItem2

/**
 * A free home delivery offer bought with points, as one tile of the points overview.
 *
 * @property isSelectedUnlimitedProducts true once the offer was redeemed
 * @property priceToBurnText the points price inside the tile's "x points" text
 * @property subTitleCouponPrice the bare points price for the coupon subtitle
 * @property missingAmountString the formatted points still missing to buy the offer
 * @property expirationDate the expiry text shown on the tile, empty when there is none
 * @property expireDate the expiry as epoch milliseconds
 */
data class HomeDeliveryOfferItem(
    val id: String,
    val isLoyaltyTile: Boolean,
    val title: String,
    val subTitle: String,
    val image: String,
    val isSelectedUnlimitedProducts: Boolean,
    val isActive: Boolean,
    val hasMoreProducts: Boolean,
    val isInRange: Boolean,
    val productRangeSize: Int,
    val promotion: String,
    val promotionId: String,
    val promotionType: String,
    val maxUses: Int,
    val priceToBurnText: String,
    val subTitleCouponPrice: String,
    val missingAmountString: String,
    val enoughPointsToBurnAmount: Boolean,
    val isDeactivationAvailable: Boolean,
    val expirationDate: String,
    val expireDate: Long,
    val actionButtonText: String
) : ListItem2 {
    // The voucher rows' type (8004): the hub shows a home-delivery offer in the voucher tile, whose
    // holder tells the two apart.
    override val rowType: Int get() = 8004
    override val rowId: String? get() = id
}

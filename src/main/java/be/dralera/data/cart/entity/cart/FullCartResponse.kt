/*
 * Declares the full cart contract that implementers fill in. It joins the delivery fields of
 * DeliveryDisplayInfo and the promotion fields of PromotionData with cart values such as vouchers,
 * amendment state, missing entries and minimum spend. Members marked override re-declare members
 * inherited from those two interfaces. Only isAmendOrder, lastModifiedTimestamp, promoVoucherData,
 * minimumSpendReached and minimumSpendAmount are non-null, so consumers must handle null for every
 * other member.
 */
package be.dralera.data.cart.entity.cart

import be.dralera.data.cart.entity.AppliedVoucher
import be.dralera.data.cart.entity.entry.MissingEntry
import be.dralera.data.cart.entity.promotion.PromoVoucherData
import be.dralera.data.cart.entity.promotion.PromotionData
import cart.DeliveryDisplayInfo

interface FullCartResponse: DeliveryDisplayInfo, PromotionData {
    override val addressUid: String?
    override val addressNickName: String?
    override val addressStreetName: String?
    override val houseNumberName: String?
    override val dateFmt: String?
    override val slotTimeRangeFmt: String?
    override val dateTimeFormatted: String?
    override val timeSlotCode: String?
    override val dispatchType: String?
    override val collectionPointName: String?
    override val collectionPointStreet: String?
    override val collectionPointTown: String?
    override val formattedAddress: String?
    override val paymentTypeName: String?
    override val digitalWalletCurrentBalance: String?
    val appliedVouchers: List<AppliedVoucher>?
    val isAmendOrder: Boolean
    /**
     * Null when the cart response carries no previous order, as for a cart that amends nothing.
     */
    val previousOrderCode: String?
    val lastModifiedTimestamp: String
    val promoVoucherData: PromoVoucherData
    val vouchersDiscount: VouchersDiscount?
    val unavailableAndPartiallyInStockEntries: List<MissingEntry>?
    val minimumSpendReached: Boolean
    /**
     * The amount is a separate value, so this interface does not derive minimumSpendReached from
     * it.
     */
    val minimumSpendAmount: Double
    val paperVouchersApplied: Int?
    override val subscriptionFreeGiftOrderThreshold: Double?
    override val isMaximumLiquidVolumeNotReached: Boolean?
    override val isFreeGiftAvailable: Boolean?
    override val isDeliverySubscriptionThresholdReached: Boolean?
    override val isCustomerDeliverySubscriber: Boolean?
    override val isFreeGiftSelected: Boolean?
}

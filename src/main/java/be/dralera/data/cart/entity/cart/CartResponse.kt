/*
 * Gson-mapped data class for a cart payload from the server that implements FullCartResponse. Each
 * constructor property is read from the JSON key named in its @SerializedName. Most properties
 * override the interface directly. The nested delivery address, time slot, collection point and
 * digital wallet objects are kept as plain properties, and computed getters in the class body
 * expose their fields as flat nullable values. For the collection point fields, dispatchType
 * decides whether the values come from the time slot or from the collection point object.
 */
package be.dralera.data.cart.entity.cart

import be.dralera.core.model.retrofit.response.digitalwallet.DigitalWalletDiscount
import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.core.model.retrofit.response.timeslot.SlotLevelMOV
import be.dralera.data.cart.entity.AppliedVoucher
import be.dralera.data.cart.entity.CollectionPoint
import be.dralera.data.cart.entity.TimeSlot
import be.dralera.data.cart.entity.delivery.DeliveryAddress
import be.dralera.data.cart.entity.delivery.DeliveryMode
import be.dralera.data.cart.entity.entry.Entry
import be.dralera.data.cart.entity.entry.MissingEntry
import be.dralera.data.cart.entity.freegift.DraneLioResponse
import be.dralera.data.cart.entity.promotion.AppliedProductPromotion
import be.dralera.data.cart.entity.promotion.PromoVoucherData
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys must match the payload exactly, even where the Kotlin name differs:
 * unavailableAndPartialyInStockEntries, customerDeliverySubscriber, plasticFees and emptiesApplied
 * map to differently named properties. Gson sets fields without running the Kotlin constructor
 * when there is no no-arg constructor. In that case, non-null types can still hold null if a key
 * is missing, and defaults such as paperVouchersApplied = null are not applied.
 */
data class CartResponse(
    @SerializedName("code")
    override val code: String,
    @SerializedName("totalPrice")
    override val totalPrice: BasePrice,
    @SerializedName("subTotal")
    override val subTotal: BasePrice,
    @SerializedName("miniCartSubTotal")
    override val miniCartSubTotal: BasePrice?,

    @SerializedName("deliveryMode")
    override val deliveryMode: DeliveryMode,
    @SerializedName("entries")
    val entries: List<Entry>?,
    @SerializedName("unavailableAndPartialyInStockEntries")
    override val unavailableAndPartiallyInStockEntries: List<MissingEntry>?,
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddress?,
    @SerializedName("appliedProductPromotions")
    override val appliedProductPromotions: List<AppliedProductPromotion>?,
    @SerializedName("productDiscounts")
    override val productDiscounts: BasePrice,
    @SerializedName("basketLevelPromotionsDiscount")
    override val basketLevelPromotionsDiscount: List<BasePrice>?,
    @SerializedName("personalizedBasketLevelPromotionsDiscount")
    override val personalizedBasketLevelPromotionsDiscount: List<BasePrice>?,
    @SerializedName("totalDiscounts")
    override val totalDiscounts: BasePrice,
    @SerializedName("guid")
    override val guid: String,
    @SerializedName("potentialProductPromotions")
    override val potentialProductPromotions: List<AppliedProductPromotion>?,
    @SerializedName("totalPoints")
    override val totalPoints: String?,
    @SerializedName("preparationCosts")
    override val preparationCosts: BasePrice,
    @SerializedName("liquidFees")
    override val liquidFees: BasePrice,
    @SerializedName("winePromotionDiscount")
    override val winePromotionDiscount: BasePrice?,
    @SerializedName("memberPromotionDiscount")
    override val memberPromotionDiscount: BasePrice?,
    @SerializedName("personalizedPromotionDiscount")
    override val personalizedPromotionDiscount: BasePrice?,
    @SerializedName("totalFees")
    override val totalFees: BasePrice,
    @SerializedName("stairsFees")
    override val stairsFees: BasePrice,
    @SerializedName("emptyFees")
    override val emptyFees: BasePrice,
    @SerializedName("administrationCosts")
    override val administrationCosts: BasePrice,
    @SerializedName("promotionCodeDiscount")
    override val promotionCodeDiscount: BasePrice?,
    @SerializedName("totalDiscountWithoutSpecialPromotions")
    override val totalDiscountWithoutSpecialPromotions: BasePrice,
    @SerializedName("dispatchType")
    override val dispatchType: String?,
    @SerializedName("lastModifiedTimestamp")
    override val lastModifiedTimestamp: String,
    @SerializedName("minimumSpendAmount")
    override val minimumSpendAmount: Double,
    @SerializedName("paymentTypeName")
    override val paymentTypeName: String?,

    @SerializedName("timeslot")
    val timeSlot: TimeSlot?,
    @SerializedName("appliedVouchers")
    override val appliedVouchers: List<AppliedVoucher>?,
    @SerializedName("promoVoucherData")
    override val promoVoucherData: PromoVoucherData,
    @SerializedName("specialActionsQuantity")
    override val specialActionsQuantity: Int,
    @SerializedName("burnablePromotionDiscount")
    override val burnablePromotionDiscount: BasePrice?,
    @SerializedName("boostedMemberPromotionDiscount")
    override val boostedMemberPromotionDiscount: BasePrice?,
    @SerializedName("paperVouchersApplied")
    override val paperVouchersApplied: Int? = null,
    @SerializedName("vouchersDiscount")
    override val vouchersDiscount: VouchersDiscount? = null,
    @SerializedName("emptiesApplied")
    val appliedEmpties: List<CartEmptiesResponse>?,
    @SerializedName("emptiesDiscount")
    override val emptiesDiscount: BasePrice?,
    @SerializedName("digitalStampsPromotionDiscount")
    override val digitalStampsPromotionDiscount: BasePrice?,
    @SerializedName("collectionPoint")
    val collectionPoint: CollectionPoint?,
    @SerializedName("superPlusCreditAmount")
    override val superPlusCreditAmount: BasePrice?,
    @SerializedName("totalPriceAfterCreditDeduction")
    override val totalPriceAfterCreditDeduction: BasePrice?,
    @SerializedName("customerDeliverySubscriber")
    override val isCustomerDeliverySubscriber: Boolean?,
    @SerializedName("deliverySubscriptionThresholdReached")
    override val isDeliverySubscriptionThresholdReached: Boolean?,
    @SerializedName("subscriptionFreeGiftOrderThreshold")
    override val subscriptionFreeGiftOrderThreshold: Double?,
    @SerializedName("deliverySubscriptionProducts")
    val deliverySubscriptionProducts: List<DraneLioResponse>?,
    @SerializedName("freeGiftSelected")
    override val isFreeGiftSelected: Boolean?,
    @SerializedName("bagsFee")
    override val bagsFee: BasePrice?,
    @SerializedName("freeGiftAvailable")
    override val isFreeGiftAvailable: Boolean?,
    @SerializedName("maximumLiquidVolumeNotReached")
    override val isMaximumLiquidVolumeNotReached: Boolean?,
    @SerializedName("minimumSpendReached")
    override val minimumSpendReached: Boolean,
    @SerializedName("digitalWalletDiscount")
    val digitalWalletDiscount: DigitalWalletDiscount?,
    @SerializedName("plasticFees")
    override val plasticFee: BasePrice?,
    @SerializedName("previousOrderCode")
    override val previousOrderCode: String?,
    @SerializedName("isAmendOrder")
    override val isAmendOrder: Boolean,
    @SerializedName("calmeVo")
    override val calmeVo: BasePrice?,

    @SerializedName("remainingAmountToReachMov")
    val remainingAmountToReachMov: SlotLevelMOV?,
    @SerializedName("boostConnectDiscount")
    override val boostConnectDiscount: BoostConnectDiscount?,
    @SerializedName("sgrFees")
    override val sgrFees: BasePrice?,

    ) : FullCartResponse {

    // The getters below are computed again on every access from the nested objects and are not
    // constructor properties. Because of that, they take no part in the data class equals,
    // hashCode, toString or copy. Each getter returns null when its source object is null.
    override val addressNickName: String?
        get() = deliveryAddress?.addressNickName

    // Reads streetName from deliveryAddress. The interface name and the source field name differ
    // here.
    override val addressStreetName: String?
        get() = deliveryAddress?.streetName

    // Yields null when the cart has no deliveryAddress, for example a collection order with no
    // address in the payload.
    override val addressUid: String?
        get() = deliveryAddress?.addressUid

    // Picks its source by an exact, case-sensitive comparison with "FAST_DELIVERY". A null
    // dispatchType or any other value takes the collectionPoint branch. For example, with
    // dispatchType null the result is collectionPoint?.collectionPointName, even if timeSlot
    // carries a name.
    override val collectionPointName: String?
        get() = if (dispatchType == "FAST_DELIVERY") {
            // In the FAST_DELIVERY case, the name comes from the time slot, and collectionPoint is
            // ignored even when present.
            timeSlot?.collectionPointName
        } else {
            // This branch covers every dispatch type other than FAST_DELIVERY, including a null
            // one.
            collectionPoint?.collectionPointName
        }

    // Uses the same dispatchType switch as collectionPointName, so the name, street and town
    // always come from the same source object.
    override val collectionPointStreet: String?
        get() = if (dispatchType == "FAST_DELIVERY") {
            // Reads the street from the time slot. The result is null if timeSlot is null, even
            // when collectionPoint is filled.
            timeSlot?.collectionPointStreet
        } else {
            // Reads the street from the collection point object, which falls back to null when
            // absent.
            collectionPoint?.collectionPointStreet
        }

    // Keeps the same branch rule as the two getters above. Changing the condition in only one of
    // the three would mix fields from different sources.
    override val collectionPointTown: String?
        get() = if (dispatchType == "FAST_DELIVERY") {
            // Reads the town from the time slot in the FAST_DELIVERY case.
            timeSlot?.collectionPointTown
        } else {
            // Reads the town from the collection point object in all other cases.
            collectionPoint?.collectionPointTown
        }

    // Passes through the time slot's date text. It is null when no slot is booked.
    override val dateFmt: String?
        get() = timeSlot?.dateFmt

    // Maps to dateAndTimeFormatted on the time slot; the names differ.
    override val dateTimeFormatted: String?
        get() = timeSlot?.dateAndTimeFormatted

    // Exposes the wallet discount's formattedValue as the current balance, so the result is
    // whatever formatted string the payload provides.
    override val digitalWalletCurrentBalance: String?
        get() = digitalWalletDiscount?.formattedValue

    // Returns the address text already formatted in the payload; no formatting happens here.
    override val formattedAddress: String?
        get() = deliveryAddress?.formattedAddress

    // Reads houseNumberName from deliveryAddress, with null when no address is present.
    override val houseNumberName: String?
        get() = deliveryAddress?.houseNumberName

    // Gives the slot's time range text exactly as delivered.
    override val slotTimeRangeFmt: String?
        get() = timeSlot?.slotTimeRangeFmt

    // Exposes slotCode from the time slot. The interface names it timeSlotCode.
    override val timeSlotCode: String?
        get() = timeSlot?.slotCode
}

/*
 * Holds one order's details as the backend returns them, parsed with Gson, which maps each JSON
 * key named in @SerializedName to a constructor property. Through PromotionData it exposes the
 * price, fee and discount totals. Through DeliveryDisplayInfo it exposes pickup, slot and address
 * text. That display text is not stored: getters in the class body read it from the nested slot,
 * address and digital wallet objects on every access. They therefore stay in step with those
 * objects and give null whenever the nested object is absent.
 */
package be.dralera.core.model.retrofit.response

import be.dralera.core.model.retrofit.response.digitalwallet.DigitalWalletDiscount
import be.dralera.core.model.retrofit.response.payment.BasePrice
import be.dralera.data.cart.entity.TimeSlot
import be.dralera.data.cart.entity.cart.BoostConnectDiscount
import be.dralera.data.cart.entity.cart.CartEmptiesResponse
import be.dralera.data.cart.entity.cart.VouchersDiscount
import be.dralera.data.cart.entity.delivery.DeliveryAddress
import be.dralera.data.cart.entity.delivery.DeliveryMode
import be.dralera.data.cart.entity.promotion.AppliedProductPromotion
import be.dralera.data.cart.entity.promotion.PromotionData
import app.order.model.DeliveredInfo
import cart.DeliveryDisplayInfo
import com.google.gson.annotations.SerializedName

data class OrderDetailsResponse(
    @SerializedName("date") val date : String? = null,
    @SerializedName("appliedProductPromotions") override val appliedProductPromotions : List<AppliedProductPromotion>? = null,
    @SerializedName("totalFees") override val totalFees: BasePrice,
    @SerializedName("subTotal") override val subTotal: BasePrice,
    @SerializedName("miniCartSubTotal") override val miniCartSubTotal: BasePrice?,
    @SerializedName("totalPriceWithoutDiscounts") val totalPriceWithoutDiscounts : BasePrice?,
    @SerializedName("type") val type : String? = null,
    @SerializedName("totalTax") val totalTax : BasePrice,
    @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress? = null,
    @SerializedName("formattedDate") val formattedDate : String? = null,
    @SerializedName("quoteDiscounts") val quoteDiscounts : BasePrice,
    @SerializedName("paymentMethodDetails") val paymentMethodDetails : String? = null,
    @SerializedName("net") val net : Boolean? = null,
    @SerializedName("calculated") val calculated : Boolean,
    @SerializedName("empties") val empties : Int? = null,
    override val winePromotionDiscount : BasePrice? = null,
    @SerializedName("customerHasEmpties") val customerHasEmpties : Boolean? = null,
    @SerializedName("productDiscounts") override val productDiscounts: BasePrice,
    @SerializedName("totalDiscountWithoutSpecialPromotions") override val totalDiscountWithoutSpecialPromotions : BasePrice,
    @SerializedName("appliedOrderPromotions") val appliedOrderPromotions: List<AppliedProductPromotion>? = null,
    @SerializedName("deliveryEndTime") val deliveryEndTime : String? = null,
    @SerializedName("created") val created : String? = null,
    @SerializedName("extraPickedCount") val extraPickedCount : Int? = null,
    @SerializedName("stairsFees") override val stairsFees : BasePrice,
    @SerializedName("orderDiscounts") val orderDiscounts : BasePrice,
    @SerializedName("includeAdminCost") val includeAdminCost : Boolean? = null,
    @SerializedName("administrationCosts") override val administrationCosts: BasePrice,
    @SerializedName("personalizedPromotionDiscount") override val personalizedPromotionDiscount: BasePrice? = null,
    @SerializedName("amendOrder") val amendOrder : Boolean? = null,
    @SerializedName("entries") val entries : List<EntriesItem>? = null,
    @SerializedName("memberPromotionDiscount") override val memberPromotionDiscount: BasePrice? = null,
    @SerializedName("totalUnitCount") val totalUnitCount : Int,
    @SerializedName("totalDiscountsWithQuoteDiscounts") val totalDiscountsWithQuoteDiscounts : BasePrice,
    @SerializedName("guid") override val guid: String,
    @SerializedName("promotionCodeDiscount") override val promotionCodeDiscount: BasePrice? = null,
    @SerializedName("status") val status : String? = null,
    @SerializedName("dispatchType") override val dispatchType: String? = null,
    @SerializedName("code") override val code: String,
    @SerializedName("totalPrice") override val totalPrice: BasePrice,
    @SerializedName("totalDiscounts") override val totalDiscounts: BasePrice,
    @SerializedName("quoteDiscountsRate") val quoteDiscountsRate : Int,
    @SerializedName("guestCustomer") val guestCustomer : Boolean? = null,
    @SerializedName("readyForPickUp") val readyForPickUp : Boolean? = null,
    @SerializedName("formattedDeliveryEndTime") val formattedDeliveryEndTime : String? = null,
    @SerializedName("emptyFees") override val emptyFees : BasePrice,
    @SerializedName("paymentType") val paymentType : String? = null,
    @SerializedName("paperInvoice") val paperInvoice : Boolean? = null,
    @SerializedName("totalItems") val totalItems : Int,
    @SerializedName("quoteDiscountsType") val quoteDiscountsType : String,
    @SerializedName("statusDisplay") val statusDisplay : String? = null,
    @SerializedName("sentToPOS") val sentToPOS : Boolean? = null,
    @SerializedName("paymentTypeName") override val paymentTypeName: String? = null,
    @SerializedName("store") val store : String,
    @SerializedName("orderTypeName") val orderTypeName : String? = null,
    @SerializedName("preparationCosts") override val preparationCosts: BasePrice,
    @SerializedName("site") val site : String? = null,
    @SerializedName("liquidFees") override val liquidFees: BasePrice,
    @SerializedName("deliveryMode") override val deliveryMode: DeliveryMode,
    @SerializedName("totalPoints") override val totalPoints: String? = null,
    @SerializedName("numOfLineItems") val numOfLineItems : Int? = null,
    @SerializedName("formattedDeliveryStartTime") val formattedDeliveryStartTime : String? = null,
    @SerializedName("customerHasCoupons") val customerHasCoupons : Boolean? = null,
    @SerializedName("customerHasVouchers") val customerHasVouchers : Boolean? = null,
    @SerializedName("slotData") val timeSlot: TimeSlot?,
    @SerializedName("basketLevelPromotionsDiscount") override val basketLevelPromotionsDiscount: List<BasePrice>?,
    @SerializedName("personalizedBasketLevelPromotionsDiscount") override val personalizedBasketLevelPromotionsDiscount: List<BasePrice>?,
    @SerializedName("potentialOrderPromotions") val potentialOrderPromotions: List<AppliedProductPromotion>?,
    @SerializedName("potentialProductPromotions") override val potentialProductPromotions: List<AppliedProductPromotion>?,
    @SerializedName("specialActionsQuantity") override val specialActionsQuantity: Int,
    @SerializedName("burnablePromotionDiscount") override val burnablePromotionDiscount: BasePrice?,
    @SerializedName("boostedMemberPromotionDiscount") override val boostedMemberPromotionDiscount: BasePrice?,
    @SerializedName("paperVouchersApplied") val paperVouchersApplied : Int? = null,
    @SerializedName("vouchersDiscount") val vouchersDiscount: VouchersDiscount?,
    @SerializedName("emptiesApplied") val appliedEmpties: List<CartEmptiesResponse>?,
    @SerializedName("emptiesDiscount") override val emptiesDiscount: BasePrice?,
    @SerializedName("digitalStampsPromotionDiscount") override val digitalStampsPromotionDiscount: BasePrice?,
    @SerializedName("superPlusCreditAmount") override val superPlusCreditAmount: BasePrice?,
    @SerializedName("totalPriceAfterCreditDeduction") override val totalPriceAfterCreditDeduction: BasePrice?,
    @SerializedName("trackingDeviceId") val trackingId: String?,
    @SerializedName("deliveryStatus") val deliveryStatus: String?,
    @SerializedName("deliveryInformationData") val deliveredInfo: DeliveredInfo?,
    @SerializedName("estimatedDeliveryDateTime") val estimatedDeliveryDateTime: String?,
    @SerializedName("formattedEstimatedDeliveryDateTime") val formattedEstimatedDeliveryDateTime: String?,
    @SerializedName("formattedStartEstimatedDeliveryDateTime") val formattedStartEstimatedDeliveryDateTime: String?,
    @SerializedName("formattedEndEstimatedDeliveryDateTime") val formattedEndEstimatedDeliveryDateTime: String?,
    @SerializedName("startEstimatedDeliveryDateTime") val startEstimatedDeliveryDateTime: String?,
    @SerializedName("customerDeliverySubscriber") override val isCustomerDeliverySubscriber: Boolean?,
    @SerializedName("deliverySubscriptionThresholdReached") override val isDeliverySubscriptionThresholdReached: Boolean?,
    @SerializedName(value = "subscriptionFreeGiftOrderThreshold", alternate = ["subscriptionFreeGiftOrderThreshold "]) override val subscriptionFreeGiftOrderThreshold: Double?,
    @SerializedName("freeGiftSelected") override val isFreeGiftSelected: Boolean?,
    @SerializedName("bagsFee") override val bagsFee : BasePrice?,
    @SerializedName("freeGiftAvailable") override val isFreeGiftAvailable: Boolean?,
    @SerializedName("digitalWalletDiscount") val digitalWalletDiscount: DigitalWalletDiscount?,
    @SerializedName("maximumLiquidVolumeNotReached") override val isMaximumLiquidVolumeNotReached: Boolean?,
    @SerializedName("plasticFees") override val plasticFee: BasePrice?,
    @SerializedName("calmeVo") override val calmeVo: BasePrice?,
    @SerializedName("boostConnectDiscount") override val boostConnectDiscount : BoostConnectDiscount? = null,
    @SerializedName(value = "sgrFees") override val sgrFees : BasePrice?,
) : PromotionData, DeliveryDisplayInfo {

    // The getter-only properties below have no backing field, so Gson neither reads them from JSON
    // nor writes them to it; they exist only to answer the interfaces. This one and the next two
    // take the collection point name, street and town from timeSlot. A response without a slotData
    // key, or with it set to null, gives null for all three.
    override val collectionPointName: String?
        get() = timeSlot?.collectionPointName

    // Same rule as the name above: the value comes straight from timeSlot, with no fallback to any
    // address field.
    override val collectionPointStreet: String?
        get() = timeSlot?.collectionPointStreet

    override val collectionPointTown: String?
        get() = timeSlot?.collectionPointTown

    // Exposes the slot's dateAndTimeFormatted under the interface name dateTimeFormatted. Because
    // the two names differ, a search for one will not find the other.
    override val dateTimeFormatted: String?
        get() = timeSlot?.dateAndTimeFormatted
    // Passes the formattedValue of digitalWalletDiscount through unchanged as the wallet balance
    // text. It gives null when the digitalWalletDiscount key is missing or null, even if other
    // discounts are present.
    override val digitalWalletCurrentBalance: String?
        get() = digitalWalletDiscount?.formattedValue
    // The slot time range and, below, the date text are passed through from timeSlot with no
    // formatting here. A null timeSlot gives null for both, just as it does for the collection
    // point fields.
    override val slotTimeRangeFmt: String?
        get() = timeSlot?.slotTimeRangeFmt
    override val dateFmt: String?
        get() = timeSlot?.dateFmt
    // Returns the slot's slotCode under the interface name timeSlotCode. It is null when no
    // slotData object was sent.
    override val timeSlotCode: String?
        get() = timeSlot?.slotCode
    // From here on, each value is read from deliveryAddress, which defaults to null in the
    // constructor. An order built without an address returns null for the formatted address,
    // nickname, uid, house number and street alike, so callers must handle all five being empty
    // together.
    override val formattedAddress: String?
        get() = deliveryAddress?.formattedAddress
    override val addressNickName: String?
        get() = deliveryAddress?.addressNickName
    override val addressUid: String?
        get() = deliveryAddress?.addressUid
    // Reads houseNumberName from the address unchanged. Its null follows the same rule as the
    // other address fields.
    override val houseNumberName: String?
        get() = deliveryAddress?.houseNumberName
    // Maps the address's streetName to the interface name addressStreetName. It is the only
    // address getter here whose name differs from its source by more than matching the interface.
    override val addressStreetName: String?
        get() = deliveryAddress?.streetName
}

/*
 * Assembles a CartDetails summary from a cart's delivery display data, the previous summary and
 * two optional minimum-order-value slots. Callers wrap these in SummaryParams and pass them to map
 * or createSummary. Nullable strings become empty, nullable numbers become 0.0, and flags go
 * through MiscUtils. The free-gift-lost flag is the one value that depends on the previous
 * summary, so each result can be passed back as the next call's previousCartDetails.
 */
package app.cart.entry

import app.misc.MiscUtils
import be.dralera.core.model.retrofit.response.timeslot.SlotLevelMOV
import be.dralera.data.cart.entity.cart.CartResponse
import cart.CartDetails
import cart.DeliveryDisplayInfo
import mapping.Mapper
import javax.inject.Inject

/**
 * Map current cart to CartDetails
 */
class OrderSummaryMapper @Inject constructor() : Mapper<Any?, Any?> {

    /**
     * Value holder for one summary request, with equality covering all five stored fields.
     */
    class SummaryParams(val guid: String,
                        orderData: CartResponse,
                        val previousCartDetails: CartDetails?,
                        val movTimeSlot: SlotLevelMOV?,
                        val remainingAmountToReachMov: SlotLevelMOV?) {

        /**
         * The CartResponse is kept only through its DeliveryDisplayInfo type, which is all
         * createSummary reads.
         */
        val orderData: DeliveryDisplayInfo = orderData

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SummaryParams) return false
            if (guid != other.guid) return false
            if (orderData != other.orderData) return false
            if (previousCartDetails != other.previousCartDetails) return false
            if (movTimeSlot != other.movTimeSlot) return false
            if (remainingAmountToReachMov != other.remainingAmountToReachMov) return false

            return true
        }

        /**
         * Uses the usual 31-multiplier combination over the same fields as equals, with null
         * fields contributing 0, so equal params hash alike.
         */
        override fun hashCode(): Int {
            var result = guid.hashCode()
            result = 31 * result + orderData.hashCode()
            result = 31 * result + (previousCartDetails?.hashCode() ?: 0)
            result = 31 * result + (movTimeSlot?.hashCode() ?: 0)
            result = 31 * result + (remainingAmountToReachMov?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints under the name Params, not SummaryParams.
         */
        override fun toString(): String {
            return "Params(guid=$guid, orderData=$orderData, previousCartDetails=$previousCartDetails, movTimeSlot=$movTimeSlot, remainingAmountToReachMov=$remainingAmountToReachMov)"
        }

    }

    fun createSummary(params: SummaryParams): CartDetails {
        val guid = params.guid
        // Each missing string field here and below is replaced by an empty string, so none of
        // these text values reaches CartDetails as null.
        val dispatchType = params.orderData.dispatchType ?: ""
        val formattedDeliveryModeDetails = params.orderData
        val addressNickName = formattedDeliveryModeDetails.addressNickName ?: ""
        val addressStreetName = formattedDeliveryModeDetails.addressStreetName ?: ""
        val houseNumberName = formattedDeliveryModeDetails.houseNumberName ?: ""
        val timeSlotCode = formattedDeliveryModeDetails.timeSlotCode ?: ""
        val collectionPointName = formattedDeliveryModeDetails.collectionPointName ?: ""
        val collectionPointStreet = formattedDeliveryModeDetails.collectionPointStreet ?: ""
        val collectionPointTown = formattedDeliveryModeDetails.collectionPointTown ?: ""
        val dateTimeFormatted = formattedDeliveryModeDetails.dateTimeFormatted ?: ""
        val paymentTypeName = formattedDeliveryModeDetails.paymentTypeName ?: ""
        val dateFmtp = formattedDeliveryModeDetails.dateFmt ?: ""
        val timeFmtp = formattedDeliveryModeDetails.slotTimeRangeFmt ?: ""
        val formattedAddressP = formattedDeliveryModeDetails.formattedAddress ?: ""

        val isCustomerDeliverySubscriber =
                MiscUtils.isTrue(formattedDeliveryModeDetails.isCustomerDeliverySubscriber)

        val deliverySubscriptionThresholdReached =
                MiscUtils.isTrue(formattedDeliveryModeDetails.isDeliverySubscriptionThresholdReached)

        // A missing threshold becomes 0.0.
        val subscriptionFreeGiftOrderThreshold =
                formattedDeliveryModeDetails.subscriptionFreeGiftOrderThreshold ?: 0.0

        val isFreeGiftSelected =
                MiscUtils.isTrue(formattedDeliveryModeDetails.isFreeGiftSelected)

        // Without a previous summary this defaults to false.
        val tempIsFreeGiftLost = params.previousCartDetails?.isFreeGiftLost ?: false

        // Lost when the gift is not selected now while the previous cart had it lost,
        // or had it selected without the subscription threshold being reached
        val isFreeGiftLost =
                if (!(isFreeGiftSelected || params.previousCartDetails == null || !tempIsFreeGiftLost)) {
                    // The gift is not selected now and the previous summary had it lost, so it
                    // stays lost.
                    true
                } else if (isFreeGiftSelected && params.previousCartDetails != null && tempIsFreeGiftLost) {
                    // The gift is selected again after being lost, so the loss is cleared.
                    false
                } else {
                    // Lost only when the gift is not selected now, the previous summary had it
                    // selected and the subscription threshold is not reached; for example,
                    // selected before, deselected now and threshold false gives true. With no
                    // previous summary, every branch yields false.
                    !(isFreeGiftSelected || params.previousCartDetails == null || !params.previousCartDetails.isFreeGiftSelected || deliverySubscriptionThresholdReached)
                }

        val isFreeGiftAvailable = MiscUtils.isTrue(formattedDeliveryModeDetails.isFreeGiftAvailable)

        val digitalWalletCurrentBalance = formattedDeliveryModeDetails.digitalWalletCurrentBalance ?: ""

        val maximumLiquidVolumeNotReached =
                MiscUtils.isTrueOrNull(formattedDeliveryModeDetails.isMaximumLiquidVolumeNotReached)

        val addressUid = formattedDeliveryModeDetails.addressUid ?: ""

        // An absent slot gives movValue 0.0, so isMovTimeSlotPresent is what tells a missing slot
        // from a real zero value.
        val movValue = params.movTimeSlot?.value ?: 0.0
        val isMovTimeSlotPresent = params.movTimeSlot != null

        val remainingAmountToReachMovValue = params.remainingAmountToReachMov?.value ?: 0.0
        // A missing remaining amount gives 0.0 and an empty formatted string.
        val remainingAmountToReachMovFormatted = params.remainingAmountToReachMov?.formattedValue ?: ""

        // Arguments are positional, so their order must match the CartDetails constructor exactly;
        // swapping two strings would still compile.
        return CartDetails(
                guid,
                dispatchType,
                addressNickName,
                addressStreetName,
                houseNumberName,
                timeSlotCode,
                collectionPointName,
                collectionPointStreet,
                collectionPointTown,
                dateTimeFormatted,
                paymentTypeName,
                dateFmtp,
                timeFmtp,
                formattedAddressP,
                isCustomerDeliverySubscriber,
                deliverySubscriptionThresholdReached,
                subscriptionFreeGiftOrderThreshold,
                isFreeGiftSelected,
                isFreeGiftLost,
                isFreeGiftAvailable,
                digitalWalletCurrentBalance,
                maximumLiquidVolumeNotReached,
                addressUid,
                movValue,
                isMovTimeSlotPresent,
                remainingAmountToReachMovValue,
                remainingAmountToReachMovFormatted
        )
    }

    override fun map(input: Any?): Any {
        // Input that is not SummaryParams throws ClassCastException.
        return createSummary(input as SummaryParams)
    }
}

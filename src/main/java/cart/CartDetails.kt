/*
 * Holds one cart's delivery, collection point, payment, subscription, free gift and wallet values
 * as ready-formatted strings and flags, exposing most of them through DeliveryDisplayInfo.
 */
package cart

/**
 * Only id, isFreeGiftLost and the four mov fields lack override, so code that holds only a
 * DeliveryDisplayInfo cannot read them; each other constructor value fills an interface property.
 */
data class CartDetails(
    val id: String,
    override val dispatchType: String,
    override val addressNickName: String,
    override val addressStreetName: String,
    override val houseNumberName: String,
    override val timeSlotCode: String,
    override val collectionPointName: String,
    override val collectionPointStreet: String,
    override val collectionPointTown: String,
    override val dateTimeFormatted: String,
    override val paymentTypeName: String,
    override val dateFmt: String,
    override val slotTimeRangeFmt: String,
    override val formattedAddress: String,
    override val isCustomerDeliverySubscriber: Boolean,
    override val isDeliverySubscriptionThresholdReached: Boolean,
    override val subscriptionFreeGiftOrderThreshold: Double,
    override val isFreeGiftSelected: Boolean,
    val isFreeGiftLost: Boolean,
    override val isFreeGiftAvailable: Boolean,
    override val digitalWalletCurrentBalance: String,
    override val isMaximumLiquidVolumeNotReached: Boolean,
    override val addressUid: String,
    val movTimeSlotValue: Double,
    val isMovTimeSlotSelected: Boolean,
    val movDiffDoubleValue: Double,
    val movFormattedDoubleValue: String
) : DeliveryDisplayInfo

/*
 * Read-only set of nullable delivery display values: address, dispatch and time slot, formatted
 * date and payment text, subscription and free-gift flags, wallet balance and collection point.
 * Every property is nullable, so readers must handle null, including for each Boolean flag.
 */
package cart

interface DeliveryDisplayInfo {
    val addressUid: String?
    val addressStreetName: String?
    val houseNumberName: String?
    val dispatchType: String?
    val timeSlotCode: String?
    val slotTimeRangeFmt: String?
    val formattedAddress: String?
    val addressNickName: String?
    val isDeliverySubscriptionThresholdReached: Boolean?
    val isFreeGiftAvailable: Boolean?
    val isCustomerDeliverySubscriber: Boolean?
    val subscriptionFreeGiftOrderThreshold: Double?
    val isMaximumLiquidVolumeNotReached: Boolean?
    val dateFmt: String?
    val paymentTypeName: String?
    val isFreeGiftSelected: Boolean?
    val dateTimeFormatted: String?
    val digitalWalletCurrentBalance: String?
    val collectionPointName: String?
    val collectionPointStreet: String?
    val collectionPointTown: String?
}

package homeview

/**
 * Callback of the delivery-options block.
 */
interface DeliveryListener {

    fun onDeliveryOptionsConfirmed(isDelivery: Boolean, isPickup: Boolean, isExpress: Boolean)
}

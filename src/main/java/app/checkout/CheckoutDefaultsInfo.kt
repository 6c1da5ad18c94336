package app.checkout

/**
 * Holds checkout default information, such as the service type
 * and the minimum amount the user needs for their order to be accepted.
 *
 * @param service The selected service type.
 * @param deliveryAddress The default address for the delivery.
 * @param hasBillingAddress If the user has or not a billing address.
 * @param postcode Postcode for the current address.
 * @param store The store of the default user address.
 * @param isMinimumAmountReached If the minimum order amount was reached.
 * @param isStockSufficient If the stock is sufficient for the order.
 * @param timeslot The selected timeslot. Defaulted to empty.
 * @param payment The default payment method.
 * @param minimumSpendAmount The minimum amount needed in the order for the current configuration.
 * @param area The resolved region area.
 * @param subArea The user default city.
 * @param isGuest `true` if the current cart is for a guest user or `false` otherwise.
 * @param remainingAmountToReachMov The remaining amount to pay to reach the minimum order value.
 * */
data class CheckoutDefaultsInfo(
    val service: Int = 3,
    val deliveryAddress: String = "",
    val hasBillingAddress: Boolean = false,
    val postcode: String = "",
    val store: String = "",
    val isMinimumAmountReached: Boolean = false,
    val isStockSufficient: Boolean = false,
    val timeslot: String = "",
    val payment: String = "",
    val minimumSpendAmount: Double = 0.0,
    val area: Region? = null,
    val subArea: City? = null,
    val isGuest: Boolean = false,
    val remainingAmountToReachMov: Double? = null,
)

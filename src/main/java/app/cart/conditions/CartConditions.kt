package app.cart.conditions

/**
 * The switches the checkout list is built under, read once per list subscription.
 */
data class CartConditions(
    val isNutriPlusAvailable: Boolean,
    val isLoggedIn: Boolean,
    val isCartToggleOn: Boolean,
    val isIxvoRioV2Enabled: Boolean
)

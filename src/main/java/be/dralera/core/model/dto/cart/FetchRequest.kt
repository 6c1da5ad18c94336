/*
 * Describes a cart fetch as either Get or Sync, each carrying the cart, a forced price
 * recalculation flag, a screen label defaulting to "OTHER" and an optional ATP check flag.
 */
package be.dralera.core.model.dto.cart

sealed class FetchRequest(open val userCart: UserCart,
                          open val forceCartPriceRecalculation: Boolean,
                          open val screen: String,
                          open val atpCheckRequired: Boolean? = null) {

    /**
     * Only Get adds refreshCart; atpCheckRequired is not passed to the base constructor, but the
     * override still returns the value given here.
     */
    data class Get(override val userCart: UserCart,
                   val refreshCart: Boolean,
                   override val forceCartPriceRecalculation: Boolean = false,
                   override val screen: String = "OTHER",
                   override val atpCheckRequired: Boolean? = null) : FetchRequest(userCart, forceCartPriceRecalculation, screen)

    data class Sync(override val userCart: UserCart,
                    override val forceCartPriceRecalculation: Boolean = false,
                    override val screen: String = "OTHER",
                    override val atpCheckRequired: Boolean? = null) : FetchRequest(userCart, forceCartPriceRecalculation, screen)
}

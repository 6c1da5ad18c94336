/*
 * Bundles a user cart, its currency and whether any partner is activated.
 */
package app.model.params

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.reference.Currency

data class PointsDataParams(
    val userCart: UserCart,
    val currency: Currency,
    val hasSomeActivatedPartners: Boolean
)

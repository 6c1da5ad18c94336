/*
 * Pairs each received cart with the fixed offer id to build SelmeTroData.
 */
package app.loyalty11

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData

class SelmeTroDataMapper(private val offerId: String) : (UserCart) -> SelmeTroData {
    override fun invoke(cart: UserCart): SelmeTroData {
        return SelmeTroData(offerId, cart)
    }
}

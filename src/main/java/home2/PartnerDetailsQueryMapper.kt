/*
 * Pairs the partner id fixed at construction with each incoming cart to build a
 * PartnerDetailsQuery; the same id is reused for every cart.
 */
package home2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.request.PartnerDetailsQuery

class PartnerDetailsQueryMapper(private val partnerId: String) : (UserCart) -> PartnerDetailsQuery {

    override fun invoke(cart: UserCart): PartnerDetailsQuery {
        return PartnerDetailsQuery(partnerId, cart)
    }
}

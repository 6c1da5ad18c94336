/*
 * Pairs a fixed offer id with each cart it receives, giving the SelmeTroData that
 * ActivateSelmeTroUseCase takes.
 */
package app.module2

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData

class SelmeTroDataMapper(val offerId: String) : Function1<UserCart, SelmeTroData> {

    override fun invoke(userCart: UserCart): SelmeTroData {
        return SelmeTroData(offerId, userCart)
    }
}

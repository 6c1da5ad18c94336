/*
 * Builds the SelmeTroData request for one captured SelmeTro offer from the UserCart it receives.
 */
package app.offers.flow

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.personal.offers.data.model.dto.SelmeTroData
import be.dralera.data.personal.offers.data.model.dto.selmetro.SelmeTro
import kotlin.jvm.internal.Lambda

class SelmeTroDataFactory(val offer: SelmeTro) :
    Lambda<SelmeTroData>(1), Function1<UserCart, SelmeTroData> {
    override fun invoke(userCart: UserCart): SelmeTroData {
        // Only the offer's id is taken from the offer; the cart goes in as given.
        return SelmeTroData(offer.id, userCart)
    }
}

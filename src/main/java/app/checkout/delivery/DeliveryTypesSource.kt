/*
 * A use case that takes no input and returns whatever getDeliveryTypes on the local delivery
 * repository gives, typed as Any to fit the UseCase contract.
 */
package app.checkout.delivery

import app.checkout2.UseCase
import app.delivery2.DeliveryRepositories
import javax.inject.Inject

class DeliveryTypesSource @Inject constructor(
    @JvmField
    val deliveryRepository: DeliveryRepositories,
) : UseCase<@JvmSuppressWildcards Any, @JvmSuppressWildcards Void?> {

    override fun execute(v: Void?): Any {
        return deliveryRepository.localRepository.getDeliveryTypes()
    }
}

/*
 * For the FAST_DELIVERY type, fetches two fast-delivery limit settings together with the cart
 * items, combines them with _FastDeliveryLimitsCombiner and turns the result into a Completable
 * through _ErrorMapper; any other type completes at once.
 */
package app.checkout3

import io.reactivex.Completable
import io.reactivex.Single

class FastDeliveryConfigMapper(val owner: CheckFastDeliveryLimitsUseCase) : (String) -> Completable {

    override fun invoke(deliveryType: String): Completable {
        return when(deliveryType){
            "FAST_DELIVERY"->{
                // zip waits for both sources, so if either one fails the Completable fails and the
                // combiner never runs.
                Single.zip(
                    owner.configurationRepository.getSettings(listOf("feature.fast.delivery.maxEntries", "feature.fast.delivery.maxProductQuantity")
                    ),owner.cartRepository.getCartItems(),
                    _FastDeliveryLimitsCombiner(owner))
                    .flatMapCompletable(_ErrorMapper(owner))
            }
            else -> Completable.complete()
        }
    }
}

/*
 * Chooses an eligibility check from the Boolean in the pair. When it is true, three Singles are
 * zipped through SharedUtils: whether any delivery type is selected, the configured limit check
 * and the cart validation. When it is false, the configured entry limit is checked first, and
 * DeliveryLimitGate then either validates the cart or emits false.
 */
package app.bindings

import app.perf.log.SharedUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class FastDeliveryMapper(val fastDeliveryEligibilityUseCase: FastDeliveryEligibilityUseCase) :
    (Pair<Int, Boolean>) -> Observable<Boolean> {
    override fun invoke(intPair: Pair<Int, Boolean>): Observable<Boolean> {
        var single: Observable<Boolean>
        if (intPair.second) {
            val cartCount = intPair.first
            val deliveryTypes = fastDeliveryEligibilityUseCase.deliveryRepository.deliveryTypesSource.deliveryTypes
                .map(HasSelectedDeliveryPredicate)
            val maxLimit = fastDeliveryEligibilityUseCase.configurationRepository.getConfigValue("feature.fast.delivery.forceTSRJ.limit")
            // The cart count is passed as the predicate's limit. Example: count 3 with config "5"
            // gives 3 >= 5, which is false.
            val limitPredicate: FastDeliveryLimitPredicate = FastDeliveryLimitPredicate(cartCount)
            // A missing config value becomes false, so the zip never waits on an empty source.
            var hasExpressLimit: Single<Boolean> = maxLimit.map(limitPredicate).defaultIfEmpty(false)
            val cartDetails = fastDeliveryEligibilityUseCase.cartRepository.observeCart()
            val cartValidationMapper: CartValidationMapper =
                CartValidationMapper(fastDeliveryEligibilityUseCase)
            val cartEmpty: Single<Boolean> = cartDetails.flatMapSingle(cartValidationMapper)

            single = Single.zip(deliveryTypes, hasExpressLimit, cartEmpty, SharedUtils()).toObservable()
        } else {
            val count = intPair.first
            val limit = fastDeliveryEligibilityUseCase.configurationRepository.getConfigValue("max.number.of.entries.without.login")
            val maxEntriesPredicate: MaxEntriesPredicate = MaxEntriesPredicate(count)
            // A missing entry limit defaults to true, sending the flow on to cart validation.
            // Example: count 10 with config "8" also gives true.
            val hasExpressLimit = limit.map(maxEntriesPredicate).defaultIfEmpty(true)
            val deliveryLimitGate = DeliveryLimitGate(fastDeliveryEligibilityUseCase)
            single = hasExpressLimit.flatMapObservable(deliveryLimitGate)
        }
        return single
    }
}

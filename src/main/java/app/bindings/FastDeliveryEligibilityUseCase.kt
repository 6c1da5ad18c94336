package app.bindings

import app.callables.SessionRepository
import app.callables.SessionStorage
import app.callables2.ConfigurationRepository
import app.delivery2.DeliveryRepositories
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class FastDeliveryEligibilityUseCase @Inject constructor(
    internal val cartRepository: CartRepository.CartDataSource,
    internal val sessionRepository: SessionRepository,
    private val stockOptimizationRepository: SessionStorage,
    internal val configurationRepository: ConfigurationRepository,
    internal val deliveryRepository: DeliveryRepositories
) : UseCase<Single<Boolean>, Void?> {

    /**
     * input is never read; callers pass null.
     */
    override fun execute(input: Void?): Single<Boolean> {
        val map = stockOptimizationRepository.observeSessionValueCount()
        // A missing setting counts as a disabled feature
        val featureFlag =
            configurationRepository.getSetting("feature.fast.delivery.enabled").map { it.toBoolean() }
                .toSingle(false)
                .toObservable()
        // The combiner drops the session-change count and keeps only the flag, so the count only
        // re-triggers the check and never reaches the eligibility fetch.
        return Observable.combineLatest(map, featureFlag) { _, enabled -> enabled }.filter { it }
            // Eligible once a stored delivery type is marked selected.
            .flatMapSingle { deliveryRepository.localRepository.getDeliveryTypes().map { types -> types.any { it.selected == true } } }
            .firstOrError()
    }
}

package app.bindings

import aw0.r_2
import app.callables.SessionRepository
import app.callables.SessionStorage
import app.callables2.ConfigurationRepository
import app.delivery2.DeliveryRepositories
import app.cart.facade.CartRepository
import rx.maybe.u_2
import ow0.s_2
import app.checkout2.UseCase
import javax.inject.Inject

class FastDeliveryEligibilityUseCase @Inject constructor(
    private val cartRepository: CartRepository.CartDataSource,
    private val sessionRepository: SessionRepository,
    private val stockOptimizationRepository: SessionStorage,
    private val configurationRepository: ConfigurationRepository,
    private val deliveryRepository: DeliveryRepositories
) : UseCase<Void?, Any> {

    /**
     * input is never read; callers pass null.
     */
    override fun execute(input: Void?): Any {
        val map = stockOptimizationRepository.getSessionChanges()
        // A missing setting counts as a disabled feature
        val featureFlag =
            u_2(configurationRepository.getSetting("feature.fast.delivery.enabled")) { it.value.toBoolean() }
                .o(false)
                .s()
        // The combiner drops the session-change map and keeps only the flag, so the map's contents
        // never reach the eligibility fetch.
        return s_2(r_2.f(map, featureFlag) { _, enabled -> enabled }) { it }
            .j { deliveryRepository.fetchFastDeliveryEligibility() }
            .i()
    }
}

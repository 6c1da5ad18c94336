package app.cart.usecases

import app.cart.facade.CartRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import aw0.h_2
import javax.inject.Inject
import kotlin.jvm.internal.g0_2
import rx.maybe.u_2

class SubscriptionProgramUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Any, Void?> {

    /**
     * The flag setting passes through NonNullStringMapper via LambdaAdapter kind 0, so "true" in
     * any casing enables it and every other string disables it.
     */
    override fun execute(params: Void?): Any =
        h_2.i(
            cartRepository.observeCartDetails(),
            u_2(
                configurationRepository.getSetting(SUBSCRIPTION_PROGRAM_ENABLED),
                LambdaAdapter(0, NonNullStringMapper)
            ).o(false).q(),
            g0_2()
        ).l()

    companion object {
        private const val SUBSCRIPTION_PROGRAM_ENABLED = "feature.subscription.program.enabled"
    }
}

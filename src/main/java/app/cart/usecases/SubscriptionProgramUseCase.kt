/*
 * Streams pairs of the latest cart details and the subscription-program flag read from
 * configuration, skipping repeats.
 */
package app.cart.usecases

import app.cart.facade.CartRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import cart.CartDetails
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SubscriptionProgramUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val configurationRepository: ConfigurationRepository
) : UseCase<Any, Void?> {

    /**
     * combineLatest emits only once both sources have produced a value, then a new Pair on each
     * cart update; the flag source emits once, false when the setting lookup is empty, so later
     * pairs reuse it. distinctUntilChanged drops a Pair equal to the previous one.
     */
    override fun execute(params: Void?): Any =
        Flowable.combineLatest(
            cartRepository.observeCartDetails(),
            configurationRepository.getSetting(SUBSCRIPTION_PROGRAM_ENABLED).map(LambdaAdapter(0, NonNullStringMapper)).toSingle(false).toFlowable(),
            // Pairs the latest cart details with the latest flag value.
            BiFunction { details: CartDetails, enabled: Any? -> Pair(details, enabled) }
        ).distinctUntilChanged()

    companion object {
        private const val SUBSCRIPTION_PROGRAM_ENABLED = "feature.subscription.program.enabled"
    }
}

/*
 * Turns the cart into a stream of mapped rows: the cart details, cart entries and liquid-volume
 * flag are combined into one mapper Param, which CartItemsListMapper converts to a list.
 */
package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.callables2.ConfigurationRepository
import app.cart.mapper.CartItemsListMapper as CategorisedCartProductMapper
import io.reactivex.Flowable
import javax.inject.Inject

class CartMaxLiquidVolumeObserver @Inject constructor(
    val cartRepository: CartRepository,
    val mapper: CategorisedCartProductMapper,
    val configurationRepository: ConfigurationRepository,
) : UseCase<Flowable<*>, Void?> {

    override fun execute(void: Void?): Flowable<*> {
        val cartParams = cartRepository.observeCartDetails()
        val entries = cartRepository.observeCartEntries()

        // Missing flag counts as disabled.
        val isMaxLiquidVolumeFlagEnabled = configurationRepository.getSetting("feature.check.maximum.liquid.volume").map { value: String -> value.toBoolean() }.toSingle(false).toFlowable()

        // A list is emitted each time any source emits, once all three have emitted; the flag
        // emits once, and is false when the setting is absent or not "true".
        return Flowable.combineLatest(
            cartParams,
            entries,
            isMaxLiquidVolumeFlagEnabled,
            _CartParamsMapper
        ).map(_BlindCartItemsMapper(mapper))
    }
}

package app.checkout3

import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.callables2.ConfigurationRepository
import be.dralera.products.mappers.CategorisedCartProductMapper
import javax.inject.Inject

/**
 * execute ignores its argument. It builds the categorised cart from the repository's details and
 * entries streams plus one configuration flag.
 */
class CartMaxLiquidVolumeObserver @Inject constructor(
    val cartRepository: CartRepository,
    val mapper: CategorisedCartProductMapper,
    val configurationRepository: ConfigurationRepository,
) : UseCase<Void?, aw0.h_2<*>> {

    override fun execute(void: Void?): aw0.h_2<*> {
        val cartParams = cartRepository.observeCartDetails()
        val entries = cartRepository.observeCartEntries()

        // Missing flag counts as disabled.
        val isMaxLiquidVolumeFlagEnabled = mw0.u_2(
            configurationRepository.getConfigurationValue("feature.check.maximum.liquid.volume")
        ) { value: String -> value.toBoolean() }.o(false).q()

        // The arguments must follow _CartParamsMapper's order: details, then entries, then the
        // flag. Only "true", in any letter case, enables the flag.
        return lw0.e0_2(
            aw0.h_2.j(
                cartParams,
                entries,
                isMaxLiquidVolumeFlagEnabled,
                _CartParamsMapper
            ),
            _BlindCartItemsMapper(mapper)
        )
    }
}

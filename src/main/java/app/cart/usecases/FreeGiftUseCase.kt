/*
 * Combines the max order quantity setting with the cart promotions and turns both into free-gift
 * entities through the injected mapper.
 */
package app.cart.usecases

import app.cart.facade.CartRepository
import app.callables2.ConfigurationRepository
import app.checkout2.UseCase
import app.dranelio.DraneLioMapper
import io.reactivex.Single
import javax.inject.Inject

class FreeGiftUseCase @Inject constructor(
    private val cartRepository: CartRepository,
    private val configurationRepository: ConfigurationRepository,
    val freeGiftDtoToEntityMapper: DraneLioMapper
) : UseCase<Any, Void?> {

    override fun execute(params: Void?): Any {
        // zip emits only after both Singles succeed and fails if either fails; when the setting
        // lookup is empty, toSingle supplies "250" instead.
        return Single.zip(
            configurationRepository.getSetting(PRODUCT_MAX_ORDER_QUANTITY)
                .toSingle(DEFAULT_MAX_ORDER_QUANTITY),
            cartRepository.getCartPromotions(),
            FreeGiftCombiner(this)
        )
    }
}

/*
 * Loads the cart's offers and passes them through RemoveFlaggedItems and _SortDescending, then
 * maps the resulting list to gift banner data with the injected mapper and emits it as a Maybe.
 */
package app.checkout3

import app.checkout2.UseCase
import app.cart.facade.CartRepository
import app.product.model.GiftEntity
import app.gift.mapper.GiftDomainMapper as CartGiftBannerMapper
import io.reactivex.Maybe
import javax.inject.Inject

class CartGiftBannerUseCase @Inject constructor(
    val cartRepository: CartRepository,
    val giftBannerMapper: CartGiftBannerMapper
) : UseCase<Maybe<Any>, Void?> {

    /**
     * The parameter is unused, so all input comes from the cart repository.
     */
    override fun execute(param: Void?): Maybe<Any> {
        return cartRepository.getOffers()
            .map(RemoveFlaggedItems::invoke)
            .map(_SortDescending)
            .map<Any> { gifts -> giftBannerMapper.mapAll(gifts as List<GiftEntity>) }
            .toMaybe()
    }
}

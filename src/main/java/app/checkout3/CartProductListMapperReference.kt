/*
 * Maps a list of gift entities to domain objects with GiftDomainMapper.mapAll, as a function
 * value.
 */
package app.checkout3

import app.gift.mapper.GiftDomainMapper
import app.product.model.GiftEntity

class _CartProductListMapper(
    private val receiver: GiftDomainMapper,
) : (List<Any>) -> List<*> {

    override operator fun invoke(products: List<Any>): List<*> = receiver.mapAll(products as List<GiftEntity>)
}

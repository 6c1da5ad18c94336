/*
 * Groups the date parser and the product, promotion and gift mappers into one injectable holder,
 * with no behaviour of its own.
 */
package app.soltatro

import datetime.DateParser
import app.cart.mapper.CartProductToEntityMapper
import app.di.instances.PromotionInfoToEntityMapper
import app.gift.mapper.GiftToEntityMapper
import javax.inject.Inject

class CartItemMappers @Inject constructor(
    val timeParser: DateParser,
    val productMapper: CartProductToEntityMapper,
    val promotionMapper: PromotionInfoToEntityMapper,
    val giftMapper: GiftToEntityMapper
)

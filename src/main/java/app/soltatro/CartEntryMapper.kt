/*
 * Builds FullCartEntry records for a cart from a map of products to quantities. Each product is
 * paired with a new entry row, mapped product details, optional promotion and gift entities, and a
 * stock record built from its availability flag. Output order follows the HashMap's iteration
 * order, not insertion order.
 */
package app.soltatro

import cart.CartEntry
import cart.FullCartEntry
import app.cart.mapper.ProductEntryMapper
import app.cart.gift.CartProduct2
import app.product.model.GiftEntity
import app.product.model.PromotionEntity
import app.product.model.Stock2
import app.gift.mapper.GiftToEntityMapper
import datetime.DateParser
import app.di.instances.PromotionInfoToEntityMapper
import javax.inject.Inject

class CartEntryMapper @Inject constructor(
    val timeParser: DateParser,
    val productMapper: ProductEntryMapper,
    val promotionMapper: PromotionInfoToEntityMapper,
    val giftMapper: GiftToEntityMapper
) {

    fun mapEntries(
        cartId: String,
        productMap: HashMap<CartProduct2, Int>
    ): ArrayList<FullCartEntry> = productMap.entries.map {
        // Each entry gets state "alternative" and the current time from timeParser. An entryNumber
        // that does not parse falls back to 0, so "12" gives 12 and "abc" gives 0.
        val cartEntry =
            CartEntry(
                id = it.key.mainData.code,
                quantity = it.value,
                lastUpdate = timeParser.currentTimeMillis(),
                state = "alternative",
                cartId = cartId,
                entryNumber = it.key.entryNumber.toIntOrNull() ?: 0,
                formattedTotalPrice = it.key.formattedTotalPrice,
                categoryName = it.key.mainData.categoryName,
                unitPrice = it.key.mainData.price
            )
        val productDetails = productMapper.map(it)
        // Promotion and gift stay null when the product carries no potential info for them.
        val promotion: PromotionEntity? =
            it.key.potentialPromotionInfo?.let { promo ->
                promotionMapper.map(promo)
            }
        val gift: GiftEntity? = it.key.potentialGiftInfo?.let { gift -> giftMapper.toEntity(gift) }
        val stock: Stock2?
        with(it.key.mainData) {
            // The single isAvailable flag is passed as the second, third and fourth Stock2
            // arguments.
            stock = Stock2(this.code, this.isAvailable, this.isAvailable, this.isAvailable, it.key.availableFromDate)
        }
        // The fifth FullCartEntry argument is always null here.
        FullCartEntry(cartEntry, productDetails, promotion, gift, null, stock)
    } as ArrayList<FullCartEntry>
}

/*
 * Builds a FullCartEntry for the alternative product from the current cart. It combines a new
 * CartEntry with product, promotion, gift, missing-stock and stock data, each made by the mappers
 * in the use case's CartItemMappers. The cart itself only supplies its id.
 */
package app.alternatives

import app.cart.gift.CartProduct
import app.product.model.Stock2
import cart.Cart
import cart.CartEntry
import cart.FullCartEntry
import cart.MissingEntry2

internal class AlternativeProductMapper (
        private val cartProductMapper: AddAlternativeProductToBasketUseCase,
        private val productEntry: Pair<String, CartProduct>
) : (Any) -> Any {

        override fun invoke(cart: Any): Any {

                val cart = cart as Cart
                val cartEntryMapper = cartProductMapper.cartProductToFullEntryMapper

                // The entry state is always "alternative". Quantity and both prices come from the
                // product as given; the new entry has no number in the cart yet.
                val cartEntry = CartEntry(
                        id = productEntry.second.mainData.code,
                        quantity = productEntry.second.quantity,
                        lastUpdate = cartEntryMapper.timeParser.currentTimeMillis(),
                        state = "alternative",
                        cartId = cart.id,
                        entryNumber = 0,
                        formattedTotalPrice = productEntry.second.formattedTotalPrice,
                        categoryName = productEntry.second.mainData.categoryName,
                        unitPrice = productEntry.second.mainData.price
                )
                // The product entity is always mapped, but promotion and gift below are mapped
                // only when the product carries that info, and otherwise stay null.
                val productEntity = cartEntryMapper.productMapper.map(productEntry.second)

                val productPromotion = if (productEntry.second.potentialPromotionInfo != null) {
                        cartEntryMapper.promotionMapper.map(productEntry.second.potentialPromotionInfo!!)
                }
                else null

                val gift = if (productEntry.second.potentialGiftInfo != null) {
                        cartEntryMapper.giftMapper.toEntity(productEntry.second.potentialGiftInfo!!)
                }
                else null

                // A MissingEntry2 is made only for an unavailable product and holds its code and
                // the quantity still available; for an available product it stays null.
                var missingEntry : MissingEntry2? = null

                val missing = if(productEntry.second.isUnavailable) productEntry.second else null

                if (missing != null) {
                        missingEntry = MissingEntry2(missing.mainData.code, missing.availableQuantity)
                }

                // All three availability arguments of Stock2 get the same mainData.isAvailable
                // value, alongside the product code and the available-from date.
                val stock = Stock2(
                        productEntry.second.mainData.code,
                        productEntry.second.mainData.isAvailable,
                        productEntry.second.mainData.isAvailable,
                        productEntry.second.mainData.isAvailable,
                        productEntry.second.availableFromDate
                )
                // One such entry is emitted for each cart update and is handed to
                // AlternativeCartUpdater.
                return FullCartEntry(cartEntry, productEntity, productPromotion, gift, missingEntry, stock)
        }
}

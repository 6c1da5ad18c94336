package app.alternatives

import app.cart.gift.CartProduct
import be.dralera.products.models.response.stock.Stock
import cart.Cart
import cart.CartEntry
import cart.FullCartEntry
import be.dralera.data.cart.entity.entry.MissingEntry

/**
 * Turns the chosen alternative product into a FullCartEntry each time a cart is emitted.
 */
internal class AlternativeProductMapper (
        private val cartProductMapper: AlternativeProductsUseCase,
        private val productEntry: Pair<String, CartProduct>
) : (Any) -> Any {

        override fun invoke(cart: Any): Any {

                val cart = cart as Cart
                val cartEntryMapper = cartProductMapper.cartProductToFullEntryMapper

                // The entry id is always "alternative". Quantity and both prices come from the
                // product as given.
                val cartEntry = CartEntry(
                        productId = productEntry.second.mainData.code,
                        productQuantity = productEntry.second.quantity,
                        scannedTime = cartEntryMapper.timeParser.currentTime(),
                        id = "alternative",
                        equivalentProductId = cart.id,
                        promoId = null,
                        totalPrice = productEntry.second.formattedTotalPrice,
                        price = productEntry.second.mainData.price
                )
                val productEntity = cartEntryMapper.productMapper.toEntity(productEntry.second)

                // The promotion and the gift are mapped only when present. Otherwise they stay
                // null in the entry.
                val productPromotion = if (productEntry.second.potentialPromotionInfo != null) {
                        cartEntryMapper.promotionMapper.map(productEntry.second.potentialPromotionInfo)
                }
                else null

                val gift = if (productEntry.second.potentialGiftInfo != null) {
                        cartEntryMapper.giftMapper.toEntity(productEntry.second.potentialGiftInfo)
                }
                else null

                var missingEntry : MissingEntry? = null

                // A MissingEntry holding the available quantity is made only for unavailable
                // products.
                val missing = if(productEntry.second.isUnavailable) productEntry.second else null

                if (missing != null) {
                        missingEntry = MissingEntry(missing.mainData.code, missing.availableQuantity)
                }

                // All three availability fields of Stock take the same mainData.isAvailable value.
                val stock = Stock(
                        productEntry.second.mainData.code,
                        productEntry.second.availableFromDate,
                        productEntry.second.mainData.isAvailable,
                        productEntry.second.mainData.isAvailable,
                        productEntry.second.mainData.isAvailable
                )
                return FullCartEntry(cartEntry, productEntity, productPromotion, gift, missingEntry, stock)
        }
}

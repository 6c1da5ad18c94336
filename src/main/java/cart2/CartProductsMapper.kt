/*
 * Turns a cart into one CartProductData row for each entry of the product-count map given at
 * construction. The cart supplies only the currency. Products and quantities come from the map,
 * and the price formatter and string provider come from CartProductsUseCase.
 */
package cart2

import app.cart.gift.CartProduct2
import app.misc.MiscUtils
import be.dralera.data.cart.entity.cart.CartProductData
import be.dralera.domain.products.R
import cart.Cart

class CartProductsMapper(
    private val productCounts: Map<CartProduct2, Int>,
    private val useCase: CartProductsUseCase,
) : (Cart) -> MutableList<CartProductData> {

    override operator fun invoke(cart: Cart): MutableList<CartProductData> {
        // The total price is the unit price times the count, so a price of 2.5 with a count of 4
        // formats 10.0 before the currency format wraps it.
        return productCounts.map { (cartProduct2, productCount) ->
            CartProductData(
                product = cartProduct2.mainData,
                imageUrl = cartProduct2.imageUrl,
                promotionInfo = cartProduct2.potentialPromotionInfo,
                quantity = productCount,
                formattedTotalPrice = useCase.stringRepository.getFormattedString(
                    R.string.application_currency_format,
                    cart.currency,
                    useCase.priceFormatter.format2(cartProduct2.mainData.price * productCount),
                ),
                categoryName = cartProduct2.mainData.categoryName,
            )
        }.toMutableList()
    }
}

/*
 * Adds a product in a given quantity to the cart and yields the repository's Int result for the
 * add. It first waits for the cart update, which supplies the currency code for the total price
 * text. It then builds one CartProductData from the product, its first promotion and that text,
 * and passes it to the repository.
 */
package app.cart3

import app.cart.facade.CartRepository
import app.cart.gift.ProductWithPromotions
import app.checkout2.UseCase
import app.platform.StringProvider
import be.dralera.data.cart.entity.cart.CartProductData
import be.dralera.domain.cart.R
import io.reactivex.Single
import pricing.PriceFormatter

class AddToCartUseCase(
    val cartRepository: CartRepository,
    val priceFormatter: PriceFormatter,
    val stringRepository: StringProvider
) : UseCase<Single<Int>, Pair<ProductWithPromotions, Int>> {
    override fun execute(params: Pair<ProductWithPromotions, Int>) = addProduct(params)

    internal fun addProduct(params: Pair<ProductWithPromotions, Int>): Single<Int> {
        // The total is unit price times quantity, so price 2.5 and quantity 4 give 10 before
        // format2 and the currency format are applied.
        val formattedPrice = cartRepository.getCartUpdates().map {
            stringRepository.getFormattedString(
                R.string.application_currency_format,
                it.code,
                priceFormatter.format2(params.first.mainData.price * params.second)
            )
        }
        return formattedPrice.flatMapSingle {
            cartRepository.addProduct(
                CartProductData(
                    product = params.first.mainData,
                    imageUrl = params.first.imageUrl,
                    promotionInfo = params.first.potentialPromotions?.let { promotions -> promotions.firstOrNull() },
                    quantity = params.second,
                    formattedTotalPrice = it,
                    categoryName = params.first.mainData.categoryName
                )
            )
        }
    }
}

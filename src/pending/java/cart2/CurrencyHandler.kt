/*
 * Once the currency is known, sends one removal analytics event for the product and quantity.
 * Personalized offers send a basket-removal event; anything else sends a cart-removal event listed
 * under the screen name.
 */
package cart2

import analytics.events.RemoveProductFromBasket
import analytics.product.RemoveProductsFromCart
import app.cart.gift.ProductItem
import app.misc.MiscUtils
import cart.factory.ListUtils
import be.dralera.core.model.reference.Currency

class CurrencyHandler(
    private val viewModel: CartProductViewModel,
    private val request: ProductItem,
    private val quantity: Int,
    private val offerType: String?,
) : (Currency) -> kotlin.Unit {
    override operator fun invoke(p1: Currency) {
        // A null offer type becomes empty and so takes the cart-removal branch.
        val pricingGroup = this.offerType ?: ""
        // Only the exact string personalized-offers selects this branch; both events build the
        // tracked product with the currency's ISO code.
        if (pricingGroup == "personalized-offers") viewModel.analyticsTracker.execute(usecase = RemoveProductFromBasket(
            cartEmpty = MiscUtils.isTrueOrNull(viewModel.quantitiesInCart.value?.isEmpty()),
            cartProduct = CartProductViewModel.createTrackedProduct(quantity = quantity, item = request, currencyIso = p1.isoCode),
        ), null)
        else viewModel.analyticsTracker.execute(usecase = RemoveProductsFromCart(
            listId = viewModel.screenName,
            removedProducts = ListUtils.singletonList(element = CartProductViewModel.createTrackedProduct(quantity = quantity, item = request, currencyIso = p1.isoCode)),
            isSnf = request.isPromoEligible,
        ), null)
    }
}

package ingredients

import app.cart.gift.CartProductItem

class BasketQuantityMapper(productItems: List<CartProductItem>, private val interactor: IngredientsProductInteractor) :
		Function1<Map<String, Int>, Map<CartProductItem, Int>> {

	private val items = productItems

	// Adds the quantity already in the basket to each product's own quantity
	override fun invoke(basketQuantities: Map<String, Int>) = items.associateWith {
		// Codes missing from the basket count as zero; the sum is then clamped, so it may come out
		// lower.
		interactor.quantityLimitHandler.clampQuantity(it.product, (basketQuantities[it.product.code] ?: 0) + it.quantity)
	}
}

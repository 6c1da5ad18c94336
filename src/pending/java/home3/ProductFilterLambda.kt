/*
 * Rebuilds the presenter's matchingProducts from its fallback components. The list is cleared, and
 * then each CartProduct2 in a ProductComponent carousel whose code appears in codes is appended
 * once, in encounter order.
 */
package home3

import app.cart.gift.CartProduct2
import app.functions.Function1
import be.dralera.core.model.dto.home.components.ProductComponent

/**
 * Collects the carousel products whose code is in the given list.
 */
class ProductFilterLambda(
    private val presenter: HomePresenter,
) : Function1<List<Any?>, Unit> {
    override fun invoke(codes: List<Any?>) {
        // Cleared first so products from an earlier call do not remain.
        presenter.matchingProducts.clear()
        // A null fallback value yields an empty result, as does an empty codes list.
        presenter.fallbackComponents.value.orEmpty().forEach { component ->
            if (component is ProductComponent) {
                component.carouselComponent.products.items.forEach { product ->
                    if (product is CartProduct2 && product.product.code in codes) {
                        // Skips a product equal to one already added, for example the same product
                        // found in two carousels.
                        if (!presenter.matchingProducts.contains(product)) {
                            presenter.matchingProducts.add(product)
                        }
                    }
                }
            }
        }
    }
}

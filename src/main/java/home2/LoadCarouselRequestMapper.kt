package home2

import be.dralera.core.model.dto.cart.UserCart
import home3.LoadCarouselRequest

/**
 * Builds the product request of one carousel for the given cart.
 */
class LoadCarouselRequestMapper(
    private val carouselId: String,
    private val query: String,
    private val category: String,
) : (UserCart) -> LoadCarouselRequest {
    override fun invoke(cart: UserCart): LoadCarouselRequest = LoadCarouselRequest(cart, carouselId, query, category)
}

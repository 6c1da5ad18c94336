/*
 * Loads the cart entries and maps them, through the shared TrackedProductMapper instance, into
 * analytics TrackedProduct items, one per entry.
 */
package app.cart3

import be.dralera.core.data.analytics.TrackedProduct
import app.checkout2.UseCase
import app.cart.facade.CartRepository
import io.reactivex.Single

class CartCodeRequest(private val cartRepository: CartRepository) : UseCase<Single<List<TrackedProduct>>, Nothing?> {

    override fun execute(parameters: Nothing?): Single<List<TrackedProduct>> {
        return cartRepository.getCartItems().map(TrackedProductMapper.TRACKED_PRODUCT_MAPPER)
    }
}

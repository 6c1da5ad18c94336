/*
 * Adapts the repository's product quantity check into a function, so a list of cart rows can be
 * flat-mapped into a Single map of counts.
 */
package cart2

import app.cart.facade.CartRepository
import be.dralera.data.cart.entity.cart.CartProductData
import io.reactivex.Single

class UpdateCartCountRef(
    private val cartRepository: CartRepository,
) : (MutableList<CartProductData>) -> Single<Map<String, Int>> {
    override fun invoke(p1: MutableList<CartProductData>): Single<Map<String, Int>> {
        return cartRepository.checkProductQuantities(p1)
    }
}

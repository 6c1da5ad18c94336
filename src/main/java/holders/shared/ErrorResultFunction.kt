/*
 * A function over a UserCart that ignores the cart and returns a Single failing with the stored
 * error, for use in flatMap.
 */
package holders.shared

import io.reactivex.Single
import be.dralera.core.model.dto.cart.UserCart
import be.dralera.core.model.dto.shop.product.ProductDetailsItem

class ErrorResultFunction(private val error: Throwable) : (UserCart) -> Single<List<ProductDetailsItem>> {
    override fun invoke(p1: UserCart): Single<List<ProductDetailsItem>> {
        return Single.error(error)
    }
}

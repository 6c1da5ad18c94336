/*
 * Ignores the quantity. Runs the session use case and, only after it completes, saves the
 * product's code locally.
 */
package app.cart2

import app.cart.gift.CartProduct
import io.reactivex.Completable

class ProductCodeLookupMapper(val cartManager: CartManager, val productWrapper: CartProduct) : (Int) -> Completable {

    override fun invoke(itemQuantity: Int): Completable {
        val (currentProduct, _) = productWrapper

        return cartManager.expirationSessionHelper.execute()
                .andThen(cartManager.saveLocallyAddedProductUseCase.execute(currentProduct.code))
    }
}

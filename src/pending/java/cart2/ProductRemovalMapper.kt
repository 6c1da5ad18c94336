/*
 * Ignores its Int input: the session check runs first, and the product is removed by its code only
 * if that check completes.
 */
package cart2

import app.cart.gift.CartProduct2
import io.reactivex.rxjava3.core.Completable

 class ProductRemovalMapper(private val interactor: ProductInCartManager, private val product: CartProduct2) : Function1<Int, Completable> {
        override fun invoke(input: Int): Completable = interactor.productCartRepository.checkSessionExpiredUseCase().andThen(interactor.cartRepository.removeProduct(product.productInfo.code))
    }

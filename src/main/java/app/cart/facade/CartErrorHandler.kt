/*
 * Turns any throwable from a cart call into a failed Single that carries the mapped error;
 * CartNotFoundCheck is given the server errors.
 */
package app.cart.facade

import be.dralera.data.cart.entity.cart.CartResponse
import io.reactivex.Single

class CartErrorHandler(val owner: CartRepositoryFacade) : (Throwable) -> Single<CartResponse> {
    override fun invoke(throwable: Throwable): Single<CartResponse> {
        return Single.error(owner.errorHandler.mapThrowable(throwable, CartNotFoundCheck(owner)))
    }
}

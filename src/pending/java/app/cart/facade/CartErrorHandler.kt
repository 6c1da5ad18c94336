package app.cart.facade

import io.reactivex.rxjava3.core.Single

/**
 * Always re-emits an error: the throwable is replaced by the mapped one, with CartNotFoundCheck
 * handed to the mapper.
 */
class CartErrorHandler(val owner: CartRepositoryFacade) : (Throwable) -> Single<Any> {
    override fun invoke(throwable: Throwable): Single<Any> {
        return Single.error(owner.errorHandler.mapThrowable(throwable, CartNotFoundCheck(owner)))
    }
}

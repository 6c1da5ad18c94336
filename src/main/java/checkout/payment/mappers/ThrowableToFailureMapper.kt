package checkout.payment.mappers

import io.reactivex.Completable

/**
 * Stateless singleton, usable wherever a (Throwable) -> Completable function is expected.
 */
object ThrowableToFailureMapper : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable = Completable.error(throwable)
}

package password.reset

import io.reactivex.Completable

/**
 * A stateless singleton that turns any Throwable into Completable for onErrorResumeNext.
 */
object ThrowableMapper : (Throwable) -> Completable {
    override fun invoke(error: Throwable) = Completable.error(error)
}

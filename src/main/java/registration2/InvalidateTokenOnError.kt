package registration2

import io.reactivex.Single

// on any error while saving the session, log out as unauthorized and pass the error on
class InvalidateTokenOnError(
    val registration: RegistrationUseCase
) : (Throwable) -> Single<Boolean> {
    /**
     * The original error is re-emitted only after logout completes. A logout failure replaces it.
     */
    override fun invoke(throwable: Throwable): Single<Boolean> =
        registration.logoutUnauthorized().andThen(Single.error<Boolean>(throwable))
}

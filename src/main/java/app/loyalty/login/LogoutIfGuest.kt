/*
 * Logs out a guest account before a new login; for any other account it completes at once.
 */
package app.loyalty.login

import io.reactivex.Completable

internal class LogoutIfGuest(private val loyaltyLoginUseCase: LoyaltyLoginUseCase) : Function1<Boolean, Completable> {

    override fun invoke(isGuest: Boolean): Completable {
        val result: Completable
        if (isGuest) {
            result = performLogout()
        } else {
            result = Completable.complete()
        }

        return result
    }

    /**
     * Clears both guest flags, invalidates the token, then creates an anonymous cart and discards
     * its value; the steps run in that order and an error skips the rest.
     */
    private fun performLogout(): Completable {

        return loyaltyLoginUseCase.tokenRepository.setPreAccountGuest(false)
            .andThen(loyaltyLoginUseCase.tokenRepository.setAccountGuest(false))
            .andThen(loyaltyLoginUseCase.authorizationRepository.invalidateToken())
            .andThen(loyaltyLoginUseCase.createAnonymousCart().ignoreElement())
    }
}

/*
 * For the two guest screen names, logs out with login opening and token invalidation, then clears
 * the guest and pre-guest flags in that order; any other screen name completes immediately.
 */
package app.di.providers3

import app.params.Params
import io.reactivex.Completable

internal class GuestNavigationFunction(private val stateHolder: AppStartupController) : (String) -> Completable {
    override fun invoke(navigationScreen: String): Completable = when (navigationScreen) {
        "Guest order confirmation", "Guest create ab" -> stateHolder.logoutUseCase
            .execute(Params(shouldOpenLogin = true, shouldInvalidateToken = true))
            .andThen(stateHolder.setGuestAccountUseCase.execute(false))
            .andThen(stateHolder.setPreGuestAccountUseCase.execute(false))
        else -> Completable.complete()
    }
}

/*
 * Completes a login: it saves the access and refresh tokens, resolves the cart according to the
 * pre-account guest flag, clears the account guest flag and sets the login state to "login". It
 * then emits meetsPwPolicy for ToAuthorizedUserResult to check.
 */
package app.loyalty.login

import io.reactivex.Maybe
import app.misc.orFalse
import auth2.Login
import authorization.AuthCache
import cart.Cart
import be.dralera.feature.user.model.response.LoginResponse
import io.reactivex.Single

internal class LoginAndSaveSession(
    private val loyaltyLoginUseCase: LoyaltyLoginUseCase,
    private val params: Login
) : Function1<Pair<Cart, LoginResponse>, Single<Boolean>> {

    override fun invoke(response: Pair<Cart, LoginResponse>): Single<Boolean> {
        val loginResponse = response.second
        val accessToken = loginResponse.accessToken

        val tokenRepository: AuthCache = loyaltyLoginUseCase.tokenRepository

        // Save the tokens
        val userDataSave = tokenRepository.saveAccessToken(accessToken)
            .andThen(tokenRepository.saveRefreshToken(loginResponse.refreshToken))

        // Get the pre-account guest status
        // The cache declares the flag as Maybe<*>; it always holds a Boolean.
        @Suppress("UNCHECKED_CAST")
        val guestStatusGet = tokenRepository.isPreAccountGuest() as Maybe<Boolean>

        // If the guest flag Maybe is empty, flatMapCompletable completes without running
        // ResolveLoginCart, so no cart work happens; any error stops the chain before the guest
        // flag and login state are updated.
        val result = userDataSave.andThen(guestStatusGet.flatMapCompletable(
            ResolveLoginCart(params, loyaltyLoginUseCase, response)::invoke
        ))
            .andThen(tokenRepository.setAccountGuest(false))
            .andThen(loyaltyLoginUseCase.loginState.setLoginState("login"))
            .toSingleDefault(loginResponse.meetsPwPolicy.orFalse())

        return result
    }
}

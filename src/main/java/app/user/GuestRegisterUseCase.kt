package app.user

import app.account.UserRepository
import app.account.UserUpdateApi
import app.cart4.CartSource
import app.checkout2.UseCase
import authorization.AuthCache
import be.dralera.feature.user.model.response.LoginResponse
import be.dralera.feature.user.model.retrofit.request.GuestUserInfoRequest
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Registers the shopper as a guest on the current cart: the backend answers with a guest login,
 * whose access token is stored, the account is marked as a guest one, and the new guest's user data
 * is loaded so the next screens read it from the repository.
 */
class GuestRegisterUseCase @Inject constructor(
    private val userUpdateApi: UserUpdateApi,
    private val userCartHelper: CartSource,
    private val tokenRepository: AuthCache,
    private val userRepository: UserRepository,
) : UseCase<Completable, GuestUserInfoRequest> {

    override fun execute(params: GuestUserInfoRequest): Completable =
        userCartHelper.observeCart()
            .flatMap { cart -> userUpdateApi.registerGuest(params, cart.cartId) }
            .flatMapCompletable { response ->
                tokenRepository.saveAccessToken((response as LoginResponse).accessToken)
                    .andThen(tokenRepository.setAccountGuest(true))
            }
            .andThen(userRepository.getFullUserInfo().ignoreElement())
}

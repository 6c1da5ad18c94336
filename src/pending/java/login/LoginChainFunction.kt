/*
 * Runs the steps that follow a token response, in strict order. It stores the access and refresh
 * tokens, reconciles the cart, syncs user details, reports a "login" event, and then emits whether
 * the password meets the policy. Each step is chained with andThen, so a failure stops every later
 * step. The emitted boolean comes from StringUtils.isTrue applied to meetsPwPolicy.
 */
package login

import auth2.Login
import be.dralera.feature.user.model.response.LoginResponse
import cart.Cart
import io.reactivex.Single
import utils.StringUtils

class LoginChainFunction(private val screen: BaseAddressScreen,
                         private val login: Login) : Function1<Pair<Cart, LoginResponse>, Single<Boolean>> {
    override fun invoke(second: Pair<Cart, LoginResponse>): Single<Boolean> {
        val cart = second.first
        val loginResponse = second.second
        return screen.tokenStorage.saveAccessToken(loginResponse.accessToken)
                .andThen(screen.tokenStorage.saveRefreshToken(loginResponse.refreshToken))
                .andThen(
                        if (!login.justCreated) {
                            // For an existing account, the server cart is zipped with the stored
                            // cart code, or "" when none is stored, and MergeCartFunction merges
                            // the two. A fetch failure falls back through CartFallbackFunction
                            // using the pair's cart id.
                            Single.zip(
                                    screen.cartRepository.fetchCart(null)
                                            .onErrorResumeNext(CartFallbackFunction(screen, cart.id)),
                                    screen.cartRepository.getStoredCart()
                                            .map(CartCodeExtractor)
                                            .toSingle(""),
                                    CartPairCombiner()
                            ).flatMapCompletable(MergeCartFunction(screen))
                        } else {
                            // For a just-created account, only the stored cart code, or "", goes
                            // to RestoreCartFunction.
                            screen.cartRepository.getStoredCart()
                                    .map(CartCodeExtractor)
                                    .toSingle("")
                                    .flatMapCompletable(RestoreCartFunction(screen))
                        })
                .andThen(
                        screen.userRepository.getUserDetails()
                                .flatMapCompletable(UserDetailsSyncFunction(screen))
                )
                .andThen(screen.eventReporter.report("login"))
                .toSingleDefault(StringUtils.isTrue(loginResponse.meetsPwPolicy))
    }
}

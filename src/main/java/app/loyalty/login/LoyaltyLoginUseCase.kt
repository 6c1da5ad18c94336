package app.loyalty.login

import app.account.UserRepository
import app.callables2.ConfigurationRepository.ConfigurationCache
import app.cart.entry.PlaceholderProductMapper
import app.cart.facade.CartRepository
import app.checkout2.UseCase
import app.data2.ErrorMapper
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import app.platform.StringProvider
import auth2.Login
import authorization.AuthCache
import authorization.UniqueIdProvider
import be.dralera.core.model.retrofit.response.RefDataResponse
import cart.Cart
import be.dralera.feature.user.model.response.FullUserData
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import javax.inject.Inject
import refdata.RefDataSource
import resources.BooleanReader

/**
 * Use case that logs the user in and returns the full user info, built from the login response
 * and user info response.
 */
class LoyaltyLoginUseCase @Inject constructor(
    val authorizationRepository: AuthService,
    val loginState: LoginStore,
    val stringRepository: StringProvider,
    val configRepository: ConfigurationCache,
    val referenceDataRepository: RefDataSource,
    val tokenRepository: AuthCache,
    val uniqueIdProvider: UniqueIdProvider,
    val httpErrorHandler: ErrorMapper,
    val defaultCartMapper: PlaceholderProductMapper,
    val cartRepository: CartRepository,
    val featureSwitcherRepository: BooleanReader,
    val userRepository: UserRepository
) : UseCase<Single<FullUserData>, Login> {

    /**
     * Fetches the cart, builds a placeholder cart from it and the reference data, saves it, and
     * then registers the returned code as the "current" cart.
     */
    fun loadCart(id: String?, authToken: String?): Completable {
        return Single.zip(cartRepository.restoreCart(cartId = id.orEmpty(), cartGuid = authToken), referenceDataRepository.loadRefData(1), RefDataZipper<String, RefDataResponse, Cart>(defaultCartMapper)).flatMap(CartSaveReference(cartRepository))
            .flatMapCompletable(
                CreateCurrentCartFromCode(this)
            )
    }

    /**
     * The current cart is resolved before the guest logout and login run. When no device-id
     * setting is cached, the device id is sent by default. Every failure up to the employee step
     * goes through HandleLoginError, which clears the refresh token and sets the state to
     * "unauthorized".
     */
    override fun execute(params: Login): Single<FullUserData> {
        // Current cart, or a newly created anonymous cart when there is none
        val getCurrentCart = cartRepository.getCartUpdates().switchIfEmpty(createAnonymousCart())

        // Log out first when the current account is a guest account
        val logout = tokenRepository.isAccountGuest().flatMapCompletable(LogoutIfGuest(this))

        // Whether the device id is sent with the login request, on unless the config turns it off
        val getDeviceId = configRepository.getCachedSetting("mobile.appx.device.id.enabled.for.password.authorization")
            .map(IdentityStringMapper).toSingle(true)

        //get token
        val getAccessToken = getCurrentCart.zipWith(
            logout.andThen(getDeviceId.flatMap(
                AuthorizeWithDeviceId(this, params)
            ))
        )
            .flatMap(
                LoginAndSaveSession(this, params)
            )
            .zipWith(userRepository.getFullUserInfo()).flatMap(
                FetchEmployeeIfEnabled(this)
            ).onErrorResumeNext(HandleLoginError(this))

        // The password check comes after the error handler, so a PasswordExpiredException skips
        // HandleLoginError and leaves the saved tokens in place.
        return getAccessToken
            .flatMap(ToAuthorizedUserResult)
    }

    /**
     * The anonymous cart is created first and then read back. If nothing is emitted, toSingle()
     * fails with NoSuchElementException.
     */
    fun createAnonymousCart(): Single<Cart> {
        return cartRepository.restoreCart("anonymous", "")
            .flatMapCompletable(CreateAnonymousCartFromCode(this)::invoke)
            .andThen(cartRepository.getCartUpdates())
            .toSingle()
    }
}

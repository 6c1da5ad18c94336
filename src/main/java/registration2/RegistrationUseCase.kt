/*
 * Registers a user and signs them in as a single Single. The form is submitted, then the new
 * credentials log in, then tokens and the cart are stored, then full user data is fetched, and
 * finally the password-policy flag decides the outcome. Registration failures become field
 * validation errors, and login failures become ApplicationException. If saving the session or
 * fetching the user fails, the user is logged out as unauthorized.
 */
package registration2

import app.account.UserRepository
import auth.PasswordExpiredException
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import be.dralera.data.registration.R
import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import be.dralera.feature.user.model.response.FullUserData
import be.dralera.feature.user.model.response.LoginResponse
import app.cart.facade.CartRepository
import app.callables2.ConfigurationRepository
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import app.error2.ApplicationException
import app.misc.isTrueOrNull
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import auth2.Login
import app.registration.mapper.IbizaRegistrationRequestMapper
import app.cart.entry.PlaceholderProductMapper
import app.platform.StringProvider
import refdata.RefDataSource
import registration.RegistrationRepositoryImpl
import retrofit2.HttpException
import authorization.AuthCache
import authorization.UniqueIdProvider
import app.checkout2.UseCase
import validation.fields.InvalidField
import java.net.HttpURLConnection
import javax.inject.Inject

/**
 * Registers user, logs in and sets up the user's cart
 */
open class RegistrationUseCase @Inject constructor(
    val stringRepository: StringProvider,
    val registrationService: RegistrationRepositoryImpl,
    val loginRepository: AuthService,
    val requestMapper: IbizaRegistrationRequestMapper,
    val sessionManager: AuthCache,
    val retryStrategy: UserRepository,
    val cartService: CartRepository,
    val refDataRepository: RefDataSource,
    val responseMapper: PlaceholderProductMapper,
    val authTokenStore: LoginStore,
    val deviceIdProvider : ConfigurationRepository.ConfigurationCache,
    val deviceIdStore : UniqueIdProvider
) : UseCase<Single<FullUserData>, IbizaRegistrationFormData> {
    //[region] Use Case Execution And Flow Builder ::
    override fun execute(params: IbizaRegistrationFormData): Single<FullUserData> {
        val ibizaRegistrationRequest = requestMapper.toIbizaRegistrationRequest(params)
        // Completion of registration yields Login credentials, with a null uid or password sent as
        // an empty string. The next onErrorResumeNext sends only registration failures through
        // mapError, because it sits before login. The device-id setting defaults to true when
        // absent.
        return registrationService.registerIbizaUser(ibizaRegistrationRequest)
            .toSingle { Login(params.uid ?: "", params.password ?: "", true) }
            .onErrorResumeNext { throwable: Throwable -> Single.error<Login>(mapError(throwable, stringRepository)) }
            // whether the device id is sent along with the credentials
            .zipWith(
                deviceIdProvider.getCachedSetting("mobile.appx.device.id.enabled.for.password.authorization")
                    .map(ParseBoolean)
                    .toSingle(true)
            )
            .flatMap { pair ->
                loginRepository.login(pair.first, if (pair.second) deviceIdStore.getUniqueId() else null)
                    .retry(ShouldRetryPredicate(this))
                    .onErrorResumeNext(EmptyRegistrationFallback)
            }
            .flatMap { response -> saveSession(response).onErrorResumeNext(InvalidateTokenOnError(this)) }
            .flatMap { meetsPwPolicy ->
                retryStrategy.getFullUserInfo()
                    .retry { count: Int, throwable: Throwable -> isRetryableError(count, throwable) }
                    .onErrorResumeNext {
                        // Once the user fetch has failed past its retry, the token is invalidated
                        // and the session cleared, and the original error is replaced by
                        // ApplicationException.
                        loginRepository.invalidateToken()
                            .andThen(logoutUnauthorized())
                            .andThen(Single.error<FullUserData>(ApplicationException()))
                    }
                    .map { userData -> meetsPwPolicy to userData }
            }
            .flatMap { (meetsPwPolicy, userData) ->
                if (meetsPwPolicy) {
                    Single.just(userData)
                } else { // password does not meet the policy
                    // saveSession has already stored the tokens and the "registered" state, so
                    // they stay in place when this error is emitted.
                    Single.error<FullUserData>(PasswordExpiredException())
                }
            }
    }
    //[end region]

    //[region] Misc Uses and Companion ::
    fun logoutUnauthorized() = sessionManager.clearTokens().ignoreElement().andThen(authTokenStore.setLoginState("unauthorized"))

    /**
     * Reason "invalid" picks the invalid text, and any other reason, including an empty one, picks
     * the missing text. Other subjects get "". Example: ("password", "") gives the password-missed
     * string.
     */
    fun getFieldErrorMessage(subject: String, reason: String) = when(subject) {
        "uid" -> stringRepository.getString(
            if(reason == "invalid") R.string.create_account_email_invalid_error
            else R.string.create_account_email_missed_error
        )
        "password" -> stringRepository.getString(
            if(reason == "invalid") R.string.create_account_password_error
            else R.string.create_account_password_missed_error
        )
        else -> ""
    }

    /**
     * An ApiException with reason userExists becomes a single uid validation error. Server errors
     * become one InvalidField each, and HTTP errors go through toServerUnavailableError.
     * Everything else passes through unchanged.
     */
    open fun mapError(throwable: Throwable, stringRepository: StringProvider): Throwable = when (throwable) {
        is ApiException -> when (throwable.reasonCode) {
            "userExists" -> InvalidField(
                "uid",
                stringRepository.getString(R.string.create_account_email_user_exist_error),
                -1
            ).let { AppException.ClientValidationException(listOf(it)) }
            else -> throwable
        }
        is ServerErrorsException ->
            throwable.errors.map {
                // A null subject or reason becomes an empty string, so a null subject gets an
                // empty message.
                val subject = it.subject ?: ""
                val reason = it.reason ?: ""
                InvalidField(subject, getFieldErrorMessage(subject, reason), -1)
            }.toList()
                .let { AppException.ClientValidationException(it) }
        is HttpException -> toServerUnavailableError(throwable, stringRepository)
        else -> throwable
    }

    /**
     * Saves the access token and then the refresh token, then runs the cart flow chosen by the
     * guest flag. The guest flag is read before setAccountGuest(false) clears it. Finally the
     * state is set to registered and the policy flag is emitted through isTrueOrNull.
     */
    fun saveSession(data: LoginResponse) =
        sessionManager.saveAccessToken(data.accessToken).andThen(sessionManager.saveRefreshToken(data.refreshToken))
            .andThen(sessionManager.isAccountGuest().flatMapCompletable(LoginFlowSwitch(this)::invoke))
            .andThen(sessionManager.setAccountGuest(false))
            .andThen(authTokenStore.setLoginState("registered"))
            .toSingleDefault(data.meetsPwPolicy.isTrueOrNull)

    companion object {
        // True only for HttpException codes 500 to 504 (505 is excluded) while iteration is below
        // 2. Because RxJava's retry counter starts at 1, this allows one retry. Example: 503
        // followed by 503 gives one retry, then failure. A non-HTTP error has a null code, which
        // is never in range.
        fun isRetryableError(iteration: Int, throwable: Throwable): Boolean =
            ((throwable as? HttpException)?.code() in HttpURLConnection.HTTP_INTERNAL_ERROR until HttpURLConnection.HTTP_VERSION) &&
                    iteration < 2

        // Gets a cart code for the given id and adds reference data to build a placeholder,
        // resolves that placeholder's id, then saves it as the current user cart. Guests pass an
        // empty id.
        fun saveCartFlow(registrationUseCase: RegistrationUseCase, emailToMergeWith: String): Completable =
            registrationUseCase.cartService
                .getCartCode(cartId = emailToMergeWith, userId = null)
                .zipWith(
                    registrationUseCase.refDataRepository.loadRefData(1),
                    RegistrationDataCombiner(registrationUseCase.responseMapper)
                )
                .flatMap(SaveCartFunction(registrationUseCase.cartService))
                .flatMapCompletable(CartCodeToUserCart(registrationUseCase))

        // Codes 500 to 504 are wrapped with the server-unavailable message and keep the original
        // exception as cause. Codes such as 404 are returned as they are.
        fun toServerUnavailableError(exception: HttpException, stringRepository: StringProvider): RuntimeException = with(exception) {
            when (code()) {
                in HttpURLConnection.HTTP_INTERNAL_ERROR until HttpURLConnection.HTTP_VERSION ->
                    AppException.CauseException(
                        stringRepository.getString(R.string.application_server_unavailable_error_dialog_message),
                        this
                    )
                else -> this
            }
        }
    }
}

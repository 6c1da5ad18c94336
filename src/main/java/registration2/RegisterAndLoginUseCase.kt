/*
 * Registers a loyalty program user and then logs them in, as one Rx chain built on the shared
 * registration use case. A guest session, if present, is cleared first. Registration then yields
 * login credentials, which are paired with a configuration flag deciding whether a device unique
 * id goes with the login. After login the session is saved and the full user profile fetched. A
 * failed password-policy result becomes PasswordExpiredException. Registration errors go through
 * mapError, and login and profile errors become ApplicationException; a session or profile failure
 * also logs the user out.
 */
package registration2

import app.account.UserRepository
import auth.PasswordExpiredException
import authorization.AuthCache
import authorization.UniqueIdProvider
import be.dralera.data.registration.R
import be.dralera.data.registration.data.model.IbizaRegistrationFormData
import be.dralera.feature.user.model.response.FullUserData
import be.dralera.feature.user.model.response.LoginResponse
import app.cart.facade.CartRepository
import app.cart.entry.PlaceholderProductMapper
import app.callables2.ConfigurationRepository.ConfigurationCache
import auth2.Login
import app.error2.ApplicationException
import app.address.error.ApiException
import app.address.error.AppException
import app.address.error.ServerErrorsException
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import app.di.providers2.AuthService
import app.di.providers2.LoginStore
import app.registration.mapper.IbizaRegistrationRequestMapper
import app.registration.mapper.LoyaltyProgramRegistrationRequestMapper
import refdata.RefDataSource
import registration.RegistrationRepository
import registration.RegistrationRepositoryImpl
import retrofit2.HttpException
import rx.mergeWithSingle
import app.platform.StringProvider
import validation.fields.InvalidField

class RegisterAndLoginUseCase @Inject constructor(
    stringRepository: StringProvider,
    registrationRepository: RegistrationRepositoryImpl,
    private val authorizationRepository: AuthService,
    private val registrationMapper: LoyaltyProgramRegistrationRequestMapper,
    ibizaRequestMapper: IbizaRegistrationRequestMapper,
    private val tokenRepository: AuthCache,
    private val userInfoRepository: UserRepository,
    cartRepository: CartRepository,
    referenceDataRepository: RefDataSource,
    defaultCartMapper: PlaceholderProductMapper,
    loginState: LoginStore,
    configRepository: ConfigurationCache,
    private val uniqueIdProvider: UniqueIdProvider
) : RegistrationUseCase(
    stringRepository,
    registrationRepository,
    authorizationRepository,
    ibizaRequestMapper,
    tokenRepository,
    userInfoRepository,
    cartRepository,
    referenceDataRepository,
    defaultCartMapper,
    loginState,
    configRepository,
    uniqueIdProvider
) {

    /**
     * Holds the concrete repository under its interface type; the constructor parameter is not a
     * property, so execute calls registerLoyaltyProgramUser through this field.
     */
    private val registrationRepository: RegistrationRepository = registrationRepository

    override fun execute(params: IbizaRegistrationFormData): Single<FullUserData> {
        // A guest session is dropped before the loyalty account is registered
        val accountLoyaltyRegistrationMaybe = tokenRepository.isAccountGuest()
            .flatMapCompletable { isAccountGuest ->
                if (isAccountGuest) {
                    // The flag is cleared first, then the token is invalidated; an error from
                    // either ends the chain before registration, since everything else runs in
                    // andThen after this Completable.
                    tokenRepository
                        .setPreAccountGuest(false)
                        .andThen(authorizationRepository.invalidateToken())
                } else {
                    // Non-guest accounts go straight to registration.
                    Completable.complete()
                }
            }

        val loyaltyProgramRegistrationRequest = registrationMapper.toLoyaltyProgramRegistrationRequest(params)
        val registrationRequestSingle =
            registrationRepository.registerLoyaltyProgramUser(loyaltyProgramRegistrationRequest)
                .toSingle {
                    // Registration completes without a value, so the login credentials are built
                    // from the submitted form; a null uid or password becomes an empty string.
                    Login(params.uid ?: "", params.password ?: "", true)
                }
                .onErrorResumeNext {
                    // Registration failures are translated by mapError, so callers see field-level
                    // validation errors instead of the raw API error.
                    Single.error(
                        mapError(
                            it,
                            stringRepository
                        )
                    )
                }
        // mergeWithSingle pairs the Login with the device-id flag; if the cached setting yields no
        // value, toSingle(true) supplies true, so the unique id is sent by default.
        return accountLoyaltyRegistrationMaybe.andThen(
            registrationRequestSingle
                .mergeWithSingle(
                    deviceIdProvider.getCachedSetting("mobile.appx.device.id.enabled.for.password.authorization")
                        .map(ParseBoolean)
                        .toSingle(true)
                )
                .flatMap { pair: Pair<Login, Boolean> ->
                    val uniqueId =
                        if (pair.second) {
                            // With the flag true the login carries the device unique id; with
                            // false, null is passed instead.
                            uniqueIdProvider.getUniqueId()
                        } else {
                            null
                        }

                    val loginResponse = authorizationRepository.login(pair.first, uniqueId)
                    // Login is retried while isRetryableError accepts the attempt count and error;
                    // any error still left is replaced by a generic ApplicationException, dropping
                    // the original cause.
                    loginResponse
                        .retry { retryCount, throwable ->
                            RegistrationUseCase.isRetryableError(retryCount, throwable)
                        }
                        .onErrorResumeNext { Single.error(ApplicationException()) }

                }
                .flatMap { loginResponse: LoginResponse ->
                    saveSession(loginResponse)
                        .onErrorResumeNext {
                            // If saving the session fails, logout runs first and only then is the
                            // original save error re-emitted to the caller.
                            logoutUnauthorized()
                                .andThen(Single.error(it))
                        }
                }.flatMap { meetsPwPolicy ->
                    userInfoRepository.getFullUserInfo()
                        .retry { retryCount, throwable ->
                            RegistrationUseCase.isRetryableError(retryCount, throwable)
                        }
                        .onErrorResumeNext {
                            // The Boolean from saveSession is kept next to the profile for
                            // UserResultMapper. If the profile still fails after retries, the
                            // token is invalidated, then the user is logged out, then
                            // ApplicationException is emitted.
                            authorizationRepository.invalidateToken()
                                .andThen(
                                    logoutUnauthorized()
                                )
                                .andThen(Single.error(ApplicationException()))
                        }
                        .map { userData -> meetsPwPolicy to userData }
                }
                .flatMap(UserResultMapper)
        )
    }

    override fun mapError(
        throwable: Throwable,
        stringRepository: StringProvider
    ): Throwable {
        return when (throwable) {
            is ApiException -> {
                // For example, an ApiException with reasonCode userExists becomes a
                // ClientValidationException whose single field is uid, carrying the localized
                // user-exists message; any other reason code lets the ApiException through
                // unchanged.
                if (throwable.reasonCode == "userExists") {
                    AppException.ClientValidationException(
                        invalidFields = (
                            listOf(
                                InvalidField(
                                    "uid",
                                    stringRepository.getString(R.string.mykonos_create_account_email_user_exist_error),
                                    -1
                                )
                            )
                        )
                    )
                } else {
                    throwable
                }
            }
            is ServerErrorsException -> {
                // Each server validation failure becomes one InvalidField, so three failures give
                // three fields; a null subject or reason is replaced by an empty string before the
                // message lookup.
                AppException.ClientValidationException(
                    invalidFields = (
                        throwable.errors.map { validationFailureDetail ->
                            return@map InvalidField(
                                validationFailureDetail.subject ?: "",
                                getFieldErrorMessage(
                                    validationFailureDetail.subject ?: "",
                                    validationFailureDetail.reason ?: ""
                                ),
                                -1
                            )
                        }
                        .toList()
                    )
                )
            }
            is HttpException -> {
                // HTTP failures are converted by toServerUnavailableError.
                toServerUnavailableError(throwable, stringRepository)
            }
            else -> {
                // Any other error is returned as is.
                throwable
            }
        }
    }

    /**
     * Last step of execute: true emits the user data, while false fails with
     * PasswordExpiredException even though the profile was loaded.
     */
    object UserResultMapper : Function1<Pair<Boolean, FullUserData>, Single<FullUserData>> {

        override fun invoke(p1: Pair<Boolean, FullUserData>): Single<FullUserData> {
            val (userAccountValid, entity) = p1
            return if(userAccountValid) { Single.just(entity) } else { Single.error(PasswordExpiredException()) }
        }

    }
}

package app.di.providers2

import app.data2.ErrorMapper
import app.data2.JsonReader2
import app.storage.KeyValueStorage
import auth2.Login
import be.dralera.authorization.network.AuthorizationApi
import be.dralera.feature.user.model.response.LoginResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * AuthService over the authorization server's API. Every failure is passed through the error
 * mapper, so callers see the app's exceptions with the server's reason codes.
 */
class AuthServiceImpl @Inject constructor(
    private val authorizationApi: AuthorizationApi,
    private val jsonReader: JsonReader2,
    private val storage: KeyValueStorage,
    private val errorMapper: ErrorMapper
) : AuthService {

    // Password grant of the app's own client; without a device id the header is sent empty. A
    // refusal stays the raw HttpException with its body unread: HandleLoginError reads the OAuth
    // error body itself (a wrong password, a disabled user, a blocked card).
    override fun login(credentials: Login, uniqueId: String?): Single<LoginResponse> =
        authorizationApi.login(
            "YOUR_CLIENT_ID",
            "YOUR_CLIENT_SECRET",
            "password",
            credentials.username,
            credentials.password,
            uniqueId.orEmpty()
        )

    override fun invalidateToken(): Completable =
        authorizationApi.invalidateToken().onErrorResumeNext { Completable.error(errorMapper.mapThrowable(it, null)) }

    override fun convertToBusinessCustomer(customerId: String): Completable =
        authorizationApi.convertToBusinessCustomer(customerId)
            .onErrorResumeNext { Completable.error(errorMapper.mapThrowable(it, null)) }

    override fun confirmTerms(customerId: String): Completable =
        authorizationApi.confirmTerms(customerId).onErrorResumeNext { Completable.error(errorMapper.mapThrowable(it, null)) }
}

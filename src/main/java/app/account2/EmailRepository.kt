/*
 * Sends email and user id existence requests through UidExistsApi. Each call replaces any failure
 * with the throwable from the repository's errorHandler, so subscribers receive the mapped error
 * rather than the raw one.
 */
package app.account2

import app.auth.AuthenticationRequest
import app.data2.ErrorMapper
import authentication2.UidExistsApi
import io.reactivex.Completable
import user.model.UserId

class EmailRepository(
    val restApi: UidExistsApi,
    val errorHandler: ErrorMapper,
) : EmailRemoteSource {

    override fun checkEmail(email: String): Completable =
        restApi.postUidExistsRequest(AuthenticationRequest(email))
            .onErrorResumeNext(EmailErrorMapper(this))

    override fun submitRequest(userId: UserId): Completable =
        restApi.postUidExists(userId)
            .onErrorResumeNext(EmailErrorMapperFallback(this))
}

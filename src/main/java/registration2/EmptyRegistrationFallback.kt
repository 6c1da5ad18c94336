/*
 * Error handler that drops the incoming throwable and emits a new ApplicationException in its
 * place.
 */
package registration2

import be.dralera.feature.user.model.response.LoginResponse
import app.error2.ApplicationException
import io.reactivex.Single

object EmptyRegistrationFallback : (Throwable) -> Single<LoginResponse> {
    override fun invoke(p1: Throwable): Single<LoginResponse> = Single.error(ApplicationException())
}

/*
 * Maps an error through retalixHttpErrorHandler and decides whether it ends the chain. A mapped
 * RetalixException becomes completion, so the caller continues; any other error is re-emitted in
 * its mapped form.
 */
package login

import app.address.error.AppException
import io.reactivex.Completable
import io.reactivex.CompletableSource

class RetalixErrorMapper(private val loginInteractor: LoginDependencies) : Function1<Throwable, CompletableSource> {
    override fun invoke(p1: Throwable): CompletableSource {
        val error = loginInteractor.retalixHttpErrorHandler.mapThrowable(p1, null)
        return if (error is AppException.RetalixException) {
            Completable.complete()
        } else {
            Completable.error(error)
        }
    }
}

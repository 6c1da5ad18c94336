/*
 * Maps a Throwable through the controller's retalixHttpErrorHandler and returns a Completable, so
 * it fits an Rx error-resume step.
 */
package app.di.providers3

import app.address.error.AppException
import io.reactivex.Completable

class ErrorMapperFunction(val viewModel: AppStartupController) : (Throwable) -> Completable {
    override fun invoke(throwable: Throwable): Completable {
        val mappedException = viewModel.retalixHttpErrorHandler.mapThrowable(throwable, null)

        // Retalix errors complete silently, anything else is propagated
        return if (mappedException is AppException.RetalixException) {
            Completable.complete()
        } else {
            // The error emitted is the mapped exception, not the original throwable passed in.
            Completable.error(mappedException)
        }
    }

}

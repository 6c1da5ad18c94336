/*
 * Turns a session-expired flag into a Completable; false completes at once.
 */
package listdetails

import app.usecase.invoke
import io.reactivex.Completable

class SessionExpiredMapper(private val interactor: ListDetailsUseCases) : (Boolean) -> Completable {

    override fun invoke(sessionExpired: Boolean): Completable {
        return if (sessionExpired) {
            // The sync starts only after the session start completes, and an error in the session
            // start skips it.
            interactor.startSessionUseCase()
                .andThen(interactor.syncDataUseCase(listOf(2, 3, 4, 5)))
        } else {
            Completable.complete()
        }
    }
}

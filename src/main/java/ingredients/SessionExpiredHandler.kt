package ingredients

import io.reactivex.Completable

/**
 * Data sync starts only after the new session completes; otherwise it completes at once.
 */
class SessionExpiredHandler(private val interactor: IngredientsProductInteractor) : Function1<Boolean, Completable> {

    // Starts a new session and syncs data when the session has expired
    override fun invoke(sessionExpired: Boolean) =
            if (sessionExpired) interactor.startSessionUseCase.execute(null).andThen(interactor.syncDataUseCase.execute(listOf(2, 3, 4, 5))) else Completable.complete()
}

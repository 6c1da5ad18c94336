/*
 * Turns any error into a failed Completable carrying the error returned by the use case's
 * errorMapper.
 */
package app.async.tasks

import io.reactivex.Completable


class InitialDataErrorHandler(private val useCase: LoadInitialConfigUseCase) : (Throwable) -> Completable {
    override fun invoke(error: Throwable): Completable {
        return Completable.error(useCase.errorMapper.map(error))
    }

}

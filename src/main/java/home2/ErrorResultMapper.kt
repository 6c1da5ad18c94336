/*
 * On error, runs the view model's cleanLastHomepageSyncSessionIdUseCase completable, then re-emits
 * the original error.
 */
package home2

import io.reactivex.Single
import app.usecase.requireValue

class ErrorResultMapper(private val viewModel: HomeViewModel) : (Throwable) -> Single<Any> {
    override fun invoke(error: Throwable): Single<Any> {
        // andThen subscribes to the error Single only after cleanup completes. If cleanup itself
        // fails, that failure is emitted instead of the original error.
        return viewModel.cleanLastHomepageSyncSessionIdUseCase.requireValue().andThen(Single.error(error))
    }
}

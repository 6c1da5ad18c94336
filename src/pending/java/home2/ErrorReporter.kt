/*
 * Resets the repository first, then re-emits the original error so callers still see the failure.
 */
package home2

import io.reactivex.Completable

fun CustomerUseCase.errorReporter(): (Throwable) -> Completable {
    return { error ->
        repository.reset().andThen(Completable.error(error))
    }
}

/*
 * Used by SelmeTroRepositoryImpl.activateAll to replace a failure with a Completable that fails
 * with the owner's errorHandler mapping.
 */
package app.cytera.impl

import io.reactivex.Completable


class ActivateAllErrorHandler(private val owner: SelmeTroRepositoryImpl) : (Throwable) -> Completable {

    override fun invoke(throwable: Throwable): Completable {
        return Completable.error(owner.errorHandler.mapThrowable(throwable, null))
    }
}

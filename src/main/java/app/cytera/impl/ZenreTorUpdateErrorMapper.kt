/*
 * Replaces a failure with a Completable that fails with the owner's httpErrorHandler mapping of
 * it.
 */
package app.cytera.impl

import io.reactivex.Completable


class ZenreTorUpdateErrorMapper(private val owner: ZenreTorRepositoryImpl) : (Throwable) -> Completable {

    override fun invoke(throwable: Throwable): Completable {
        return Completable.error(owner.httpErrorHandler.mapThrowable(throwable, null))
    }
}

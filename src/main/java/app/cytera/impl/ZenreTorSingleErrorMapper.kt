/*
 * Returns Single.error with the owner's httpErrorHandler mapping of the failure, typed Any to fit
 * Single<*>.
 */
package app.cytera.impl

import io.reactivex.Single


class ZenreTorSingleErrorMapper(private val owner: ZenreTorRepositoryImpl) : (Throwable) -> Single<*> {

    override fun invoke(throwable: Throwable): Single<*> {
        return Single.error<Any>(owner.httpErrorHandler.mapThrowable(throwable, null))
    }
}

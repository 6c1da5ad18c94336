/*
 * Used by getSelviVikSummary in SelmeTroRepositoryImpl to turn a failure into a Single failing
 * with the mapped error.
 */
package app.cytera.impl

import io.reactivex.Single


class SelviVikSummaryErrorHandler(private val owner: SelmeTroRepositoryImpl) : (Throwable) -> Single<*> {

    override fun invoke(throwable: Throwable): Single<*> {
        return Single.error<Any>(owner.errorHandler.mapThrowable(throwable, null))
    }
}

package app.cytera.impl

import io.reactivex.Single


class BoostConnectInfoErrorHandler(private val owner: SelmeTroRepositoryImpl) : (Throwable) -> Single<*> {

    /**
     * Returns Single<Any> carrying the mapped error, which fits the star-projected return type.
     */
    override fun invoke(throwable: Throwable): Single<*> {
        return Single.error<Any>(owner.errorHandler.mapThrowable(throwable, null))
    }
}

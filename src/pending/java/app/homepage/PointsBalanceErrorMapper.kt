package app.homepage

import io.reactivex.Single

/**
 * Re-emits the mapped failure as an error; never recovers with data.
 */
class PointsBalanceErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<ResponseWrapper<PointsBalanceResponse>> {
    override fun invoke(it: Throwable): Single<ResponseWrapper<PointsBalanceResponse>> =
        Single.error(repository.httpErrorHandler.mapThrowable(it, null))
}

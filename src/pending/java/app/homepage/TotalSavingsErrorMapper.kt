package app.homepage

import io.reactivex.Single

/**
 * Re-emits the mapped failure as an error; never recovers with data.
 */
class TotalSavingsErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<ResponseWrapper<TotalSavingsResponse>> {
    override fun invoke(it: Throwable): Single<ResponseWrapper<TotalSavingsResponse>> =
        Single.error(repository.httpErrorHandler.mapThrowable(it, null))
}

package app.homepage

import io.reactivex.Single

/**
 * Re-emits the mapped failure as an error; never recovers with data.
 */
class LoadBalanceErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<ResponseWrapper<List<CarouselProductDTO>>> {
    override fun invoke(it: Throwable): Single<ResponseWrapper<List<CarouselProductDTO>>> =
        Single.error(repository.httpErrorHandler.mapThrowable(it, null))
}

/*
 * Fallback for the points balance request: any error becomes a failed Single holding the throwable
 * that httpErrorHandler maps, with null passed alongside.
 */
package app.homepage

import be.dralera.data.offers.overview.data.model.response.PointsBalanceDataResponse
import io.reactivex.Single

class PointsBalanceErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<PointsBalanceDataResponse> {
    override fun invoke(it: Throwable): Single<PointsBalanceDataResponse> =
        Single.error(repository.httpErrorHandler.mapThrowable(it, null))
}

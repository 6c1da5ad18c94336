/*
 * Fallback for the nutri-score balance call, turning any failure into a Single that fails with
 * httpErrorHandler's mapped throwable instead.
 */
package app.homepage

import be.dralera.data.nutriscore.model.response.NutriScoreBalanceResponse
import io.reactivex.Single

class LoadBalanceErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<NutriScoreBalanceResponse> {
    override fun invoke(it: Throwable): Single<NutriScoreBalanceResponse> =
        Single.error(repository.httpErrorHandler.mapThrowable(it, null))
}

/*
 * Fallback for the total savings request: an error is re-emitted as a failed Single carrying
 * httpErrorHandler's mapped throwable, with null as the second argument.
 */
package app.homepage

import be.dralera.data.savings.data.model.response.SavingsPeriodWrapperResponse
import io.reactivex.Single

class TotalSavingsErrorMapper(val repository: CompositeHomepageRepository): (Throwable) -> Single<SavingsPeriodWrapperResponse> {
    override fun invoke(it: Throwable): Single<SavingsPeriodWrapperResponse> =
        Single.error(repository.httpErrorHandler.mapThrowable(it, null))
}

/*
 * Serves employee discounts by fetching them from the remote source and passing any failure
 * through the injected error mapper. Subscribers therefore receive the mapped error instead of the
 * raw throwable, while a successful response passes through unchanged.
 */
package employee.discount

import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import app.data2.ErrorMapper
import javax.inject.Inject
import io.reactivex.Single

class DefaultCalmeVoRepository @Inject constructor(
    val remoteRepository: CalmeVoRepository.CalmeVoRemoteSource,
    val httpErrorHandler: ErrorMapper
) : CalmeVoRepository {

    override fun observeDiscounts(): Single<CalmeVoResponse> {
        val discounts = remoteRepository.fetchDiscounts()
        // Replaces a failed request with the error mapped by the HTTP error handler.
        return discounts.onErrorResumeNext { throwable: Throwable ->
            Single.error(httpErrorHandler.mapThrowable(throwable, null))
        }
    }
}

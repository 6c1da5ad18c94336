package employee.discount

import aw0.x_2
import be.dralera.feature.employee.discount.data.model.CalmeVoResponse
import app.data2.ErrorMapper
import javax.inject.Inject
import pw0.v_2

/**
 * Wraps the remote discount source so callers only receive errors that went through the shared
 * error mapper.
 */
class DefaultCalmeVoRepository @Inject constructor(
    val remoteRepository: CalmeVoRepository.CalmeVoRemoteSource,
    val httpErrorHandler: ErrorMapper
) : CalmeVoRepository {

    /**
     * Calls fetchDiscounts on every invocation; the mapper always receives null as its second
     * argument.
     */
    override fun observeDiscounts(): v_2<CalmeVoResponse> {
        val discounts = remoteRepository.fetchDiscounts()
        // Replaces a failed request with the error mapped by the HTTP error handler.
        return v_2(discounts) { throwable: Throwable ->
            x_2.i(httpErrorHandler.mapThrowable(throwable, null))
        }
    }
}

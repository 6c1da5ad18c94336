package quavolix

import quavolix.api.QuavoLixApi
import app.data2.ErrorMapper
import javax.inject.Inject
import pw0.v_2
import registration2.FunctionAdapter

/**
 * httpErrorHandler stays public because ErrorMappingFunction reads it through its reference to
 * this repository.
 */
class QuavoLixRepository @Inject constructor(
    val quavoLixApi: QuavoLixApi,
    val httpErrorHandler: ErrorMapper
) : QuavoLixSource {
    override fun fetchQuavoLix(customerId: String): v_2<*> {
        // errors of the request are mapped by the HTTP error handler
        return v_2(quavoLixApi.fetchQuavoLixPromotion(customerId), FunctionAdapter(16, ErrorMappingFunction(this)))
    }

}

/*
 * Fetches a customer's QuavoLix promotion from QuavoLixApi and replaces any request error with the
 * one mapped by httpErrorHandler through ErrorMappingFunction. ErrorMappingFunction reads
 * httpErrorHandler through its owner, which is why that property is visible outside the class.
 */
package quavolix

import be.dralera.data.spend.band.data.model.response.QuavoLixPromotionResponse
import quavolix.api.QuavoLixApi
import app.data2.ErrorMapper
import javax.inject.Inject

import io.reactivex.Single

class QuavoLixRepository @Inject constructor(
    val quavoLixApi: QuavoLixApi,
    val httpErrorHandler: ErrorMapper
) : QuavoLixSource {
    override fun fetchQuavoLix(customerId: String): Single<QuavoLixPromotionResponse> {
        // errors of the request are mapped by the HTTP error handler
        return quavoLixApi.fetchQuavoLixPromotion(customerId).onErrorResumeNext(ErrorMappingFunction(this))
    }

}

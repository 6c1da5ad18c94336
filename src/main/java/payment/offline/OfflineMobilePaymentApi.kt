/*
 * Retrofit interface for one customer-scoped endpoint path. The POST writes the offline mobile
 * payment setting and the GET reads it back, both returned as RxJava streams.
 */
package payment.offline

import io.reactivex.Completable
import io.reactivex.Single
import telvivia.optin.TelviviaOptInRequest
import telvivia.optin.TelviviaOptInResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OfflineMobilePaymentApi {

    /**
     * The Completable signals only success or failure, so no response body is parsed. customerId
     * fills the path segment.
     */
    @POST("adws/v2/grocer.example/customers/{customerId}/instore/allowOfflineMobilePayment")
    fun setOfflineMobilePayment(@Body body: TelviviaOptInRequest?,
                                @Path("customerId") customerId: String?)
        : Completable

    /**
     * The Single emits one parsed opt-in response or an error.
     */
    @GET("adws/v2/grocer.example/customers/{customerId}/instore/allowOfflineMobilePayment")
    fun getOfflineMobilePayment(@Path("customerId") customerId: String?)
        : Single<TelviviaOptInResponse>
}

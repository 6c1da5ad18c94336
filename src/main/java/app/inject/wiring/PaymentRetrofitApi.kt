/*
 * Retrofit definition of the payment endpoints. Saved cards are listed, deleted and selected at
 * one customer-scoped path, differing only by HTTP method, and payment methods are fetched per
 * customer, cart and channel. Calls return RxJava Singles or Completables, so an RxJava call
 * adapter must be registered on the Retrofit instance.
 */
package app.inject.wiring

import be.dralera.core.model.retrofit.request.SelectSavedCardBody
import be.dralera.feature.payment.model.request.DeleteCardBody
import be.dralera.feature.payment.model.response.PaymentMethodsResponse
import be.dralera.feature.payment.model.response.SavedCardsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import io.reactivex.Completable
import io.reactivex.Single

interface PaymentRetrofitApi {

    @GET("adws/v2/dralera.be/customers/{customerId}/payments/savedcards")
    fun getSavedCards(@Path(value = "customerId") customerId: String): Single<SavedCardsResponse>

    @HTTP(method = "DELETE", path = "adws/v2/dralera.be/customers/{customerId}/payments/savedcards", hasBody = true)
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun deleteSavedCard(@Path(value = "customerId") customerId: String,
                        @Body body: DeleteCardBody): Completable

    /**
     * Uses the same path as getSavedCards and sends a PATCH with a SelectSavedCardBody, with the
     * same v2 Accept header as deletion.
     */
    @Headers("Accept: application/vnd.adws.api.v2+json")
    @PATCH("adws/v2/dralera.be/customers/{customerId}/payments/savedcards")
    fun selectSavedCard(@Path(value = "customerId") customerId: String,
                        @Body body: SelectSavedCardBody): Completable

    /**
     * Retrofit URL-encodes each of the three path values before inserting it.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/payments/methods/{channel}")
    fun getPaymentMethods(@Path(value = "customerId") customerId: String,
                          @Path(value = "cartId") cartId: String,
                          @Path(value = "channel") channel: String): Single<PaymentMethodsResponse>
}

/*
 * Declares the Retrofit endpoints for paying for a cart: reading a cart's checkout, placing its
 * order, posting a saved card and deleting one. Each method's path placeholders are filled from
 * its @Path arguments, and @Body objects are written as the request body. Single calls emit one
 * parsed response, while Completable calls only report success or an error.
 */
package be.dralera.feature.payment.data

import androidx.annotation.Keep
import be.dralera.feature.payment.model.request.GarviTecRequest
import be.dralera.feature.payment.model.request.DeleteCardBody
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.GarviTecResponse
import be.dralera.feature.payment.model.response.CheckoutResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Headers
import retrofit2.http.Path

import io.reactivex.Completable
import io.reactivex.Single

@Keep
interface PaymentApi  {

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/checkout/webmobile")
    fun getCheckout(@Path("customerId") customerId: String, @Path("cartId") cartId: String): Single<CheckoutResponse>

    /**
     * Every placeOrder call carries the fixed header paymentChannel: android.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/webmobile")
    @Headers("paymentChannel: android")
    fun placeOrder(@Path("customerId") customerId: String, @Path("cartId") cartId: String, @Body body: PlaceOrderBody): Completable

    @POST("adws/v2/dralera.be/customers/{customerId}/payments/savedcards")
    fun garviTec(@Path("customerId") customerId: String, @Body request: GarviTecRequest): Single<GarviTecResponse>

    /**
     * The path uses the literal segment current rather than a customer id, and the card to remove
     * travels in DeleteCardBody.
     */
    @DELETE("adws/v2/dralera.be/customers/current/payments/savedcards")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun deletePaymentMethod(@Body body: DeleteCardBody): Completable


    /**
     * Empty companion, which gives extension functions a PaymentApi.Companion receiver.
     */
    companion object
}

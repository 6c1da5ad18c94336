package be.dralera.feature.payment.data

import androidx.annotation.Keep
import aw0.x_2
import aw0.b_2
import be.dralera.feature.payment.model.request.GarviTecRequest
import be.dralera.feature.payment.model.request.DeleteCardBody
import be.dralera.feature.payment.model.request.PlaceOrderBody
import be.dralera.feature.payment.model.response.GarviTecResponse
import be.dralera.feature.payment.model.response.CheckoutResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import httpannotations.GET
import httpannotations.POST
import httpannotations.Headers
import retrofit2.http.Path

/**
 * Keep stops the shrinker from removing or renaming this interface, which Retrofit turns into an
 * implementation at runtime.
 */
@Keep
interface PaymentApi  {

    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/checkout/webmobile")
    fun getCheckout(@Path("customerId") customerId: String, @Path("cartId") cartId: String): x_2<CheckoutResponse>

    /**
     * Every order placed through this call is tagged with the android payment channel header.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/webmobile")
    @Headers("paymentChannel: android")
    fun placeOrder(@Path("customerId") customerId: String, @Path("cartId") cartId: String, @Body body: PlaceOrderBody): b_2

    @POST("adws/v2/dralera.be/customers/{customerId}/payments/savedcards")
    fun garviTec(@Path("customerId") customerId: String, @Body request: GarviTecRequest): x_2<GarviTecResponse>

    /**
     * Unlike the other calls, the customer is fixed to "current" rather than taken as a path
     * argument. The Accept header asks for the v2 media type.
     */
    @DELETE("adws/v2/dralera.be/customers/current/payments/savedcards")
    @Headers("Accept: application/vnd.adws.api.v2+json")
    fun deletePaymentMethod(@Body body: DeleteCardBody): b_2


    companion object
}

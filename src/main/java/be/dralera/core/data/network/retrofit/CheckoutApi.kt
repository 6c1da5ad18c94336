/*
 * Declares the Retrofit calls that move one customer's cart through checkout. They load checkout
 * defaults for a channel, set the delivery address, delivery mode or pickup store, check a
 * postcode or a stored address, and finally post the order. Every call puts customerId and cartId
 * into the path, so both must be non-null, and Retrofit URL-encodes them. Completable methods
 * discard the response body and report a non-2xx status as an error, while Single methods emit the
 * parsed response. placeOrder sends its storeId argument as the channel query value, the body
 * through the configured converter, and the token as the phoneNumberVerificationToken header.
 */
package be.dralera.core.data.network.retrofit

import androidx.annotation.Keep

import io.reactivex.Completable
import io.reactivex.Single

import be.dralera.core.model.retrofit.response.checkout.InitializeCheckoutResponse
import be.dralera.data.checkout.model.retrofit.request.PlaceOrderBody
import be.dralera.feature.address.model.retrofit.response.FDAddressValidationResponse
import be.dralera.feature.address.model.retrofit.response.MiveTroResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API exposing checkout related endpoints
 */
@Keep
interface CheckoutApi {

    /**
     * Initialize checkout data.
     */
    @Headers("Perf: INITIALIZE CHECKOUT")
    @PUT("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/checkout/defaults/{channel}")
    fun initializeCheckout(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("channel") channel: String
    ): Single<InitializeCheckoutResponse>

    /** Set the delivery address */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/deliveryaddress/{addressUid}")
    fun updateDeliveryAddress(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("addressUid") addressUid: String
    ): Completable

    /**
     * PUT with no body: the postcode travels only as a URL-encoded path segment and must be
     * non-null. Unlike the PATCH setters here, this call parses the reply into MiveTroResponse
     * instead of ignoring it.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/postcode/{postCode}/validate")
    fun validateAndPropagatePostcode(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("postCode") postcode: String
    ): Single<MiveTroResponse>

    /**
     * GET that checks an already stored address, identified by addressUid, against the cart. The
     * addressUid segment sits directly after the cart id with no fixed segment between them, so
     * the path layout differs from updateDeliveryAddress.
     */
    @GET("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/{addressUid}/validateExistingAddressForFD")
    fun validateFDAddress(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("addressUid") addressUid: String
    ): Single<FDAddressValidationResponse>

    /** Set the delivery mode */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/deliverytypes/{deliveryTypeCode}")
    fun updateDeliveryMode(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("deliveryTypeCode") serviceType: String
    ): Completable

    /** Set the pickup store */
    @PATCH("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/pickup/store/{storeId}?fields=FULL")
    fun updateStore(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("storeId") storeId: String
    ): Completable

    /** Place an order. */
    @Headers("Perf: PLACE ORDER", "paymentChannel: android")
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}")
    fun placeOrder(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Query("channel") storeId: String,
        @Body body: PlaceOrderBody,
        @Header("phoneNumberVerificationToken") phoneNumberVerificationToken: String
    ): Completable
}

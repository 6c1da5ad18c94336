/*
 * Declares a Retrofit endpoint that posts a 3-D Secure authorization body for a customer's cart
 * and completes without reading a response body.
 */
package be.dralera.feature.checkout.melnolio.data

import androidx.annotation.Keep
import be.dralera.feature.checkout.melnolio.model.request.Authorize3dsRequest
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@Keep
interface MelnolioApi {

    /**
     * The last path segment comes from authorizeType, such as AUTHORIZE_3DS_TYPE below, and the
     * channel goes in the query string; the Completable reports only success or error.
     */
    @POST("adws/v2/dralera.be/customers/{customerId}/carts/{cartId}/{authorizeType}")
    fun authorize3ds(
        @Path("customerId") customerId: String,
        @Path("cartId") cartId: String,
        @Path("authorizeType") authorizeType: String,
        @Query("channel") channel: String,
        @Body body: Authorize3dsRequest
    ): Completable

    companion object {
        /**
         * Passed as authorizeType to reach the 3-D Secure authorization path.
         */
        const val AUTHORIZE_3DS_TYPE = "authorize3dSecure"
    }
}

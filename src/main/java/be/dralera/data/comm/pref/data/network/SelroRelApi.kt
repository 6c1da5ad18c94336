/*
 * Retrofit interface for a customer's newsletter preferences and loyalty profile state. Each call
 * puts customerId into the URL path and returns an RxJava Single, so the HTTP request runs on
 * subscription and emits one parsed response or an error.
 */
package be.dralera.data.comm.pref.data.network

import androidx.annotation.Keep

import be.dralera.data.comm.pref.data.model.request.LoyaltyProfileStateRequest
import be.dralera.data.comm.pref.data.model.request.UpdateSelroRelRequest
import be.dralera.data.comm.pref.data.model.response.JalreNoResponse
import be.dralera.data.comm.pref.data.model.response.LoyaltyProfileStateResponse
import be.dralera.data.comm.pref.data.model.response.UpdatedJalreNoResponse

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

@Keep
interface SelroRelApi {

    @GET("adws/v2/dralera.be/customers/{customerId}/newsletters/{viewCodes}")
    fun getSelroRel(
        @Path("customerId") customerId: String,
        @Path("viewCodes") viewCodes: String
    ): Single<JalreNoResponse>

    /**
     * The request object is serialized as the PUT body, and this path carries no viewCodes
     * segment.
     */
    @PUT("adws/v2/dralera.be/customers/{customerId}/newsletters")
    fun updateSelroRel(
        @Path("customerId") customerId: String,
        @Body body: UpdateSelroRelRequest
    ): Single<UpdatedJalreNoResponse>

    @POST("adws/v2/dralera.be/customers/{customerId}/newsletters/salesforce/calculateLoyaltyProfileState")
    fun calculateLoyaltyProfile(
        @Path("customerId") customerId: String,
        @Body body: LoyaltyProfileStateRequest
    ): Single<LoyaltyProfileStateResponse>
}

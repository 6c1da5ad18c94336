package be.dralera.feature.ibiza.viewhousehold.data.network.retrofit

import be.dralera.feature.ibiza.viewhousehold.model.retrofit.response.HouseholdMembersRemote
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The customer's household (RenmeNo): its members, inviting a member, removing one and leaving it
 * (PrilaDor). customerId is "current" for the signed-in customer.
 */
interface IbizaRenmeNoApi {

    @GET("adws/v2/dralera.be/customers/{customerId}/loyalty/household")
    fun getRenmeNo(@Path("customerId") customerId: String): Single<HouseholdMembersRemote>

    /** The body carries the invitation the member shares; callers read it as it comes. */
    @POST("adws/v2/dralera.be/customers/{customerId}/loyalty/household/invite")
    fun inviteToHousehold(@Path("customerId") customerId: String): Single<ResponseBody>

    @DELETE("adws/v2/dralera.be/customers/{customerId}/loyalty/household/members/{cardNumber}")
    fun removeFromHousehold(
        @Path("customerId") customerId: String,
        @Path("cardNumber") cardNumber: String
    ): Completable

    @DELETE("adws/v2/dralera.be/customers/{customerId}/loyalty/household")
    fun prilaDor(@Path("customerId") customerId: String): Completable
}

package app.charity3

import be.dralera.data.offers.overview.data.model.response.CharitySearchResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface CharitySearchApi {

    /**
     * Each {name} in the path is filled from the Path argument of the same name, so renaming one
     * side breaks the call.
     */
    @GET("adws/v2/store.example/customers/{userId}/carts/{cartId}/loyalty/burn/charities/associations/search/{query}")
    fun searchCharityAssociations(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Path("query") query: String,
    ): Single<CharitySearchResponse>
}

package app.charity3

import aw0.x_2
import be.dralera.data.offers.overview.data.model.response.CharitySearchResponse
import httpannotations.f_2
import httpannotations.s_2

interface CharitySearchApi {

    /**
     * Each {name} in the path is filled from the s_2 argument of the same name, so renaming one
     * side breaks the call.
     */
    @f_2("adws/v2/store.example/customers/{userId}/carts/{cartId}/loyalty/burn/charities/associations/search/{query}")
    fun searchCharityAssociations(
        @s_2("userId") userId: String,
        @s_2("cartId") cartId: String,
        @s_2("query") query: String,
    ): x_2<CharitySearchResponse>
}

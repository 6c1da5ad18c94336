package app.offers.repository

import be.dralera.core.model.dto.cart.UserCart
import be.dralera.data.offers.overview.data.model.response.CharitySearchResponse
import io.reactivex.Single

/**
 * Charity search for a cart.
 */
public interface CharitySearchSource {
    /**
     * Searches for charities that match the given query text.
     * @param userCart User cart object
     * @param queryText The user's query text to search for charities
     */
    public fun searchCharities(
        userCart: UserCart,
        queryText: String,
    ): Single<CharitySearchResponse>
}

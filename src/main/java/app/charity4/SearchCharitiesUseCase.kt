/*
 * Searches charities by text for a given cart and turns the response into list items. Unlike the
 * details use case, it does not read the cart itself: SearchWithCartLambda supplies it in Params.
 */
package app.charity4

import app.charity.mapping.CharitySearchMapper
import app.checkout2.UseCase
import app.offers.repository.CharitySearchSource
import be.dralera.core.model.dto.cart.UserCart
import io.reactivex.Single
import listitem.ListItem2
import javax.inject.Inject

class SearchCharitiesUseCase @Inject constructor(
    val charitySearchRepository: CharitySearchSource,
    val charitySearchMapper: CharitySearchMapper,
) :
    UseCase<Single<List<ListItem2>>, SearchCharitiesUseCase.Params> {

    data class Params(
        val cart: UserCart,
        val query: String
    )

    override fun execute(
        params: Params
    ): Single<List<ListItem2>> {
        /**
         * The response is mapped by SearchResponseMappingLambda, which uses only the query from
         * Params.
         */
        return charitySearchRepository
            .searchCharities(userCart = params.cart, queryText = params.query)
            .map(SearchResponseMappingLambda(this, params)::invoke)
    }
}

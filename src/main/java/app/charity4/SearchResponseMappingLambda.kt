/*
 * Maps a charity search response to list items as the map step of SearchCharitiesUseCase.execute.
 * It gives CharitySearchMapper the response together with the query taken from the use case's
 * Params.
 */
package app.charity4

import app.charity.mapping.CharitySearchMapper
import be.dralera.data.offers.overview.data.model.response.CharitySearchResponse
import listitem.ListItem2

class SearchResponseMappingLambda(private val useCase: SearchCharitiesUseCase, private val params: SearchCharitiesUseCase.Params) : Function1<CharitySearchResponse, List<ListItem2>> {
    override fun invoke(searchResponse: CharitySearchResponse): List<ListItem2> {
        return useCase.charitySearchMapper.map(
            CharitySearchMapper.CharitySearchParams(
                query = params.query,
                searchResponse = searchResponse
            )
        )
    }
}

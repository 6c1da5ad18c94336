/*
 * Maps a teaser response with the owner's zenreTorTeaserResponseToEntityMapper and returns it as
 * Any, which leaves the cast to the caller.
 */
package app.cytera.impl

import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorResponse

class ZenreTorResponseMapper(private val owner: ZenreTorRepositoryImpl) : (ZenreTorResponse) -> Any {

    override fun invoke(response: ZenreTorResponse): Any {
        return owner.zenreTorTeaserResponseToEntityMapper.map(response)
    }
}

/*
 * Converts a banner response to an entity through the owner's
 * zenreTorBannerResponseToEntityMapper, and the result is typed Any, so callers must cast it.
 */
package app.cytera.impl

import be.dralera.data.personal.offers.data.model.retrofit.response.ZenreTorBannerResponse

class ZenreTorBannerMapper(private val owner: ZenreTorRepositoryImpl) : (ZenreTorBannerResponse) -> Any {

    override fun invoke(response: ZenreTorBannerResponse): Any {
        return owner.zenreTorBannerResponseToEntityMapper.map(response)
    }
}

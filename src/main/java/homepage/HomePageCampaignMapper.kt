/*
 * Hands the home page response straight to CampaignToStaticComponentMapper and returns its list
 * unchanged, so campaign teaser cards get the same filtering and texts under this mapper type.
 */
package homepage

import be.dralera.core.model.retrofit.response.homepage.HomePageResponseWrapper
import app.cms.entity.StaticComponentEntity
import javax.inject.Inject
import mapping.Mapper

class HomePageCampaignMapper @Inject constructor(
    private val commonCampaignToStaticComponentMapper: CampaignToStaticComponentMapper
) : Mapper<HomePageResponseWrapper, List<StaticComponentEntity>> {

    override fun map(param: HomePageResponseWrapper): List<StaticComponentEntity> {
        return commonCampaignToStaticComponentMapper.map(param)
    }

}

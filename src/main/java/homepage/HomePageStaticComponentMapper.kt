/*
 * Assembles the static cards of the home page in a fixed order: the last active order, then the
 * time slot card, then campaign teasers, each added only when its condition holds.
 */
package homepage

import be.dralera.core.model.retrofit.response.homepage.HomePageResponseWrapper
import app.cms.entity.StaticComponentEntity
import javax.inject.Inject
import mapping.Mapper
import app.order.model.LastActiveOrder

class HomePageStaticComponentMapper @Inject constructor(

    private val lastActiveOrderMapper: LastActiveOrderMapper,
    private val currentTimeSlotMapper: CurrentTimeSlotMapper,
    private val campaignToStaticComponentMapper: HomePageCampaignMapper

) : Mapper<HomePageResponseWrapper, List<StaticComponentEntity>> {

    override fun map(response: HomePageResponseWrapper): List<StaticComponentEntity> {
        val list = arrayListOf<StaticComponentEntity>()
        // We add last order if there is one
        val lastActiveOrder: LastActiveOrder? = response.homePageResponse.lastActiveOrder
        if (lastActiveOrder != null) {
            list.add(lastActiveOrderMapper.map(lastActiveOrder))
        }

        // We add the slot card for every service type except 3
        if (response.serviceType != 3) {
            // A null currentTimeSlot is passed on as it is; CurrentTimeSlotMapper then builds its
            // default card, so this step always adds one card.
            val currentTimeSlotParam = CurrentTimeSlotMapper.Param(
                response.homePageResponse.currentTimeSlot, response.serviceType)

            list.add(currentTimeSlotMapper.map(currentTimeSlotParam))
        }
        // Campaign teasers are appended only when digital stamps are on, and the campaign mapper
        // may still add none.
        if (response.isDigitalStampsEnabled) {
            list.addAll(campaignToStaticComponentMapper.map(response))
        }

        return list
    }
}

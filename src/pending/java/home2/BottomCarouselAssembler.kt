/*
 * Builds one home section for a bottom carousel from a Triple of slot list, companion id and login
 * flag, such as TripleFactory produces. Before mapping, each slot's placeholder is filled from the
 * repository setting keyed by that slot's own companion id. The Triple's companion id becomes
 * icepopId, and CarouselComponentMapper turns the component, carousel data and slots into the
 * Single.
 */
package home2

import app.cms.entity.CmsCarouselData
import app.cms.entity.CmsComponentEntity
import app.cms.entity.FullCarouselEntity
import io.reactivex.Single
import app.home.mapping.CarouselComponentMapper

class BottomCarouselAssembler(
    private val carouselData: CmsCarouselData,
    private val component: CmsComponentEntity,
    private val assembler: HomeSectionsAssembler
) : (Triple<List<FullCarouselEntity>, String, Boolean>) -> Single<HomeSection> {
    override fun invoke(triple: Triple<List<FullCarouselEntity>, String, Boolean>): Single<HomeSection> {
        val (carouselSlotList, companionId, isUserLoggedIn) = triple
        return assembler.bottomCarouselSlotMapper.map(CarouselComponentMapper.CarouselParams(
            component = component,
            carouselData = carouselData,
            carouselEntities = carouselSlotList.map {
                // We need to map carousel slots list to companions list with placeholders.
                it.placeholder = assembler.homePageRepository.getSetting(it.carouselSlotEntity.companionId)
                // The slots are changed in place and returned, so the caller's entities keep the
                // placeholder afterwards too.
                it
            },
            icepopId = companionId,
            isUserLoggedIn = isUserLoggedIn
        ))
    }
}

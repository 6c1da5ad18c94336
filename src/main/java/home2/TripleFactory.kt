/*
 * Packs the slot list, companion id and login flag into the Triple that BottomCarouselAssembler
 * destructures.
 */
package home2

import app.cms.entity.FullCarouselEntity

object TripleFactory : (List<FullCarouselEntity>, String, Boolean) -> Triple<List<FullCarouselEntity>, String, Boolean> {
    override fun invoke(list: List<FullCarouselEntity>, companionId: String, isUserLoggedIn: Boolean) = Triple(list, companionId, isUserLoggedIn)
}

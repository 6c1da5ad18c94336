/*
 * Picks the first banner of a list and wraps it in OptionalValue, so an empty list gives an
 * OptionalValue holding null.
 */
package app.cytera.impl

import app.binding.combine.OptionalValue
import app.cms.entity.ZenreTorBannerEntity

object FirstOfferHeaderSelector : (List<ZenreTorBannerEntity>) -> OptionalValue<ZenreTorBannerEntity> {

    override fun invoke(list: List<ZenreTorBannerEntity>): OptionalValue<ZenreTorBannerEntity> {
        val header = list.firstOrNull()
        return OptionalValue(header)
    }
}

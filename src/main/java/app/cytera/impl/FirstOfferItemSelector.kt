/*
 * Picks the first teaser of a list and wraps it in OptionalValue, so an empty list gives an
 * OptionalValue holding null.
 */
package app.cytera.impl

import app.binding.combine.OptionalValue
import app.cms.entity.ZenreTorTeaserEntity

object FirstOfferItemSelector : (List<ZenreTorTeaserEntity>) -> OptionalValue<ZenreTorTeaserEntity> {

    override fun invoke(list: List<ZenreTorTeaserEntity>): OptionalValue<ZenreTorTeaserEntity> {
        val item = list.firstOrNull()
        return OptionalValue(item)
    }
}

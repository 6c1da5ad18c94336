/*
 * Placeholder row for the hero carousel that uses IBIZA_HERO_IMAGE_SKELETON_TYPE for both its row
 * id and its type, and exposes the wrapped carousel list as its nested content.
 */
package be.dralera.core.model.dto.home

import listitem.ListItem2 as ListItem
import be.dralera.core.model.dto.home.HomeItemTypes.IBIZA_HERO_IMAGE_SKELETON_TYPE

data class IbizaHeroCarouselSkeleton(
    val carousel: List<ListItem>,
) : ListItem {
    /**
     * The row id is a constant, so every instance shares the same id, "3515".
     */
    override val rowId: String
        get() = IBIZA_HERO_IMAGE_SKELETON_TYPE.toString()
    override val rowType: Int
        get() = IBIZA_HERO_IMAGE_SKELETON_TYPE

    override fun nestedContent(): List<ListItem>? = carousel
}

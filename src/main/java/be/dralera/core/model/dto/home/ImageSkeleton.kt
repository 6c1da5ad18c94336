/*
 * Banner placeholder row with no children that carries only a top margin and uses
 * BANNER_SKELETON_TYPE for both its row id and its type.
 */
package be.dralera.core.model.dto.home

import listitem.ListItem2 as ListItem
import be.dralera.core.model.dto.home.HomeItemTypes.BANNER_SKELETON_TYPE

data class ImageSkeleton(
    val marginTop: Int = 0,
) : ListItem {
    override val rowId: String
        get() = BANNER_SKELETON_TYPE.toString()
    override val rowType: Int
        get() = BANNER_SKELETON_TYPE

    override fun nestedContent(): List<ListItem>? = null
}

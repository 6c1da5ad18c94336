/*
 * Describes a teaser list row with an optional name and link and no nested content.
 */
package be.dralera.core.model.dto.home

import listitem.ListItem2

data class TeaserItem(
    val teaserName: String? = null,
    val teaserLink: String? = null,
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null

    /**
     * Every teaser returns the same row id, the type constant as text, so ids never tell instances
     * apart.
     */
    override val rowId: String
        get() = "$TEASER_ITEM_TYPE"
    override val rowType: Int
        get() = TEASER_ITEM_TYPE

    companion object {
        const val TEASER_ITEM_TYPE = 7878
    }
}

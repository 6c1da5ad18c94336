/*
 * Describes a titled row holding a carousel of items, yet it reports no nested content; row id and
 * type are fixed at 3605.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class BoostConnectComponent(
    val title: String,
    val carousel: List<ListItem2>,
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null

    override val rowId: String
        get() = "3605"
    override val rowType: Int
        get() = 3605
}

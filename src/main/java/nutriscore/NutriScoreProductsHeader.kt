/*
 * A titled list row with an icon. The title doubles as the row id, so equal titles share one id.
 */
package nutriscore

import listitem.ListItem2

data class NutriScoreProductsHeader(
    val iconId: Int,
    val title: String
) : ListItem2 {
    override val rowId: String
        get() = title
    override val rowType: Int
        get() = 765247

    override fun nestedContent(): List<ListItem2>? = null
}

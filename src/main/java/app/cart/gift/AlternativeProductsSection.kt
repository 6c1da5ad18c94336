/*
 * A list row with fixed row id and type 1124 and no nested content; viewType returns the
 * constructor's type.
 */
package app.cart.gift

import listitem.ListItem2 as ListItem
import listitem.ListItem2

data class AlternativeProductsSection(
    val titleRes: Int = 0,
    val type: Int = 0
) : ListItem2 {
    override val rowId: String = "1124"
    override val rowType: Int = 1124
    val viewType: Int
        get() = type
    override fun nestedContent(): List<ListItem2>? = null
}

/*
 * A list row, type and id defaulting to 4004, with null nested content.
 */
package be.dralera.data.personal.offers.data.model.dto.selmetro

import listitem.ListItem2 as ListItem


data class SelmeTroUpgradeProfile(
    override val rowType: Int = 4004,
    override val rowId: String = "4004"
) : ListItem {

    override fun nestedContent(): List<ListItem>? = null
}

/*
 * A list row defaulting to type and id 4003, returning null nested content.
 */
package be.dralera.data.personal.offers.data.model.dto.selmetro

import listitem.ListItem2 as ListItem


data class SelmeTroTopSection(
    override val rowType: Int = 4003,
    override val rowId: String = "4003"
) : ListItem {

    override fun nestedContent(): List<ListItem>? = null
}

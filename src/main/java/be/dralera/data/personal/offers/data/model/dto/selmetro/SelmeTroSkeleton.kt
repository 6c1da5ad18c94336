/*
 * A list row defaulting to type and id 4002, holding no nested rows.
 */
package be.dralera.data.personal.offers.data.model.dto.selmetro

import listitem.ListItem2 as ListItem


data class SelmeTroSkeleton(
    override val rowType: Int = 4002,
    override val rowId: String = "4002"
) : ListItem {

    override fun nestedContent(): List<ListItem>? = null
}

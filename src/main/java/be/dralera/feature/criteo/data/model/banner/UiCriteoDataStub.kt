/*
 * An empty list row identified only by its fixed type 236, with no nested rows.
 */
package be.dralera.feature.criteo.data.model.banner

import listitem.ListItem2

class UiCriteoDataStub : ListItem2 {

    override val rowType: Int = 236
    override val rowId: String = rowType.toString()

    override fun nestedContent(): List<ListItem2>? = null
}

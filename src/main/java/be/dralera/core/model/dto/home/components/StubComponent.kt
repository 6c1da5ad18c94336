/*
 * Placeholder list item whose row id is its row type as text, so stubs of equal type share one id.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class StubComponent(override val rowType: Int) : ListItem2 {
    override val rowId: String get() = rowType.toString()
    override fun nestedContent(): MutableList<ListItem2>? = null
}

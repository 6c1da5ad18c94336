/*
 * Defines a list row with no nested content whose type and id default independently to 1121.
 */
package be.dralera.core.model.dto.cart

import listitem.ListItem2

data class EmptyService(override val rowType: Int = 1121, override val rowId: String = "1121") : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
}

/*
 * An error row whose id and type default to 3606 but are constructor parameters.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class BoostConnectComponentError(
    override val rowType: Int = 3606,
    override val rowId: String = "3606",
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null
}

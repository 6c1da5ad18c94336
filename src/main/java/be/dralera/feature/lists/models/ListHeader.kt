package be.dralera.feature.lists.models

import adapter.ListItem

/**
 * Only rowType is in the constructor, so headers with equal rowType are equal.
 */
data class ListHeader(
    override val rowType: Int = 1000
) : ListItem {
    override val rowId: String = ""
    override fun nestedContent(): List<ListItem>? = null
}

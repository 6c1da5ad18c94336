/*
 * Marks the header row of a product list and records whether it is a stub and whether sort and
 * filter show.
 */
package be.dralera.core.model.dto.shop.product

import listitem.ListItem2
import androidx.annotation.LayoutRes

data class Header(val isStub: Boolean = false, val showSortAndFilter: Boolean) : ListItem2 {
    /**
     * Every Header shares this empty row id.
     */
    override val rowId: String get() = ""

    @get:LayoutRes
    override val rowType: Int get() = 233

    override fun nestedContent(): List<ListItem2>? = null
}

/*
 * Display data for one home dashboard row, exposed as a ListItem2 whose rowId is the private id
 * and whose rowType is the fixed TypeLoggedIn.
 */
package be.dralera.core.model.dto.home.mykonos

import listitem.ListItem2

data class HomeDashboardLoggedInItem(
    private val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val titleTextSize: Int,
    val body: String = "",
    val imageRes: Int,
    val isWrongProfile : Boolean = false,
    val isSpanscript: Boolean = false,
) : ListItem2 {

    override val rowId: String get() {
        return id
    }

    override val rowType: Int get() {
        return TypeLoggedIn
    }

    /**
     * Returns null, so this row never has nested items.
     */
    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    companion object {
        const val TypeLoggedIn = 3597
    }
}

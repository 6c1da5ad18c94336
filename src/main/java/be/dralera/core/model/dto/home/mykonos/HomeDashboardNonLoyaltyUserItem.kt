/*
 * Display data for a home dashboard row with title, body and image; it reports its private id as
 * rowId, the fixed TypeNonUserLoggedIn as rowType, and no nested content.
 */
package be.dralera.core.model.dto.home.mykonos

import listitem.ListItem2

data class HomeDashboardNonLoyaltyUserItem(
    private val id: String = "",
    val title: String = "",
    val body: String = "",
    val imageRes: Int,
) : ListItem2 {
    override val rowId: String get() {
        return id
    }

    override val rowType: Int get() {
        return TypeNonUserLoggedIn
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    companion object {
        const val TypeNonUserLoggedIn = 3598
    }
}

/*
 * Same row shape as the other dashboard items, but it reports TypeWrongProfile, a type value
 * distinct from the other two row classes.
 */
package be.dralera.core.model.dto.home.mykonos

import listitem.ListItem2

data class HomeDashboardWrongProfileItem(
    private val id: String = "",
    val title: String = "",
    val body: String = "",
    val imageRes: Int,
) : ListItem2 {
    override val rowId: String get() {
        return id
    }

    override val rowType: Int get() {
        return TypeWrongProfile
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    companion object {
        const val TypeWrongProfile = 3595
    }
}

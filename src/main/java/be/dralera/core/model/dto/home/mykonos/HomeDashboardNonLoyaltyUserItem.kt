package be.dralera.core.model.dto.home.mykonos

import ug0.ListItem2

data class HomeDashboardNonLoyaltyUserItem(
    private val id: String = "",
    val title: String = "",
    val body: String = "",
    val imageRes: Int,
) : ListItem2 {
    /**
     * The id defaults to empty, so items built without one all report the same row id.
     */
    override fun getRowId(): String {
        return id
    }

    override fun getRowType(): Int {
        return TypeNonUserLoggedIn
    }

    override fun nestedContent(): List<ListItem2>? {
        return null
    }

    companion object {
        const val TypeNonUserLoggedIn = 3598
    }
}

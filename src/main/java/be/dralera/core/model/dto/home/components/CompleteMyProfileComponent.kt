/*
 * Describes the profile completion row with loyalty membership, login state and optional earning
 * points; row id and type are fixed at 3521.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class CompleteMyProfileComponent(
    val isLoyaltyMember: Boolean,
    val isLogin: Boolean,
    val earningPoints: Int?,
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null

    override val rowId: String
        get() = "3521"
    override val rowType: Int
        get() = 3521
}

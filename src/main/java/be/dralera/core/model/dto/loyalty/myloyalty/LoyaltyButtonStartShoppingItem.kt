/*
 * A list row for a start-shopping button that carries only its identifier.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import listitem.ListItem2

data class LoyaltyButtonStartShoppingItem(
    private val id: String = "",
) : ListItem2 {

    /**
     * rowId comes from the private id, which defaults to an empty string when none is passed.
     */
    override val rowId: String
        get() = id

    override val rowType: Int
        get() = 1474

    override fun nestedContent(): List<ListItem2>? = null
}

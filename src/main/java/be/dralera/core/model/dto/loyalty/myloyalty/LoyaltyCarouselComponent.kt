/*
 * Data for one loyalty carousel card: its text, a drawable background, an optional kind and a
 * tracking string, plus flags for opening savings.
 */
package be.dralera.core.model.dto.loyalty.myloyalty

import androidx.annotation.DrawableRes
import listitem.ListItem2

data class LoyaltyCarouselComponent(
    private val id: String = "",
    val title: String = "",
    val body: String = "",
    @DrawableRes val background: Int,
    val type: ComponentType? = null,
    val trackedType: String,
    val openSavings: Boolean = false,
    val savingsPeriod: String = "LastPurchase",
) : ListItem2 {
    /**
     * The identity comes from the private id, while rowType is fixed for every carousel card.
     */
    override val rowId: String
        get() = id

    override val rowType: Int
        get() = 1480

    override fun nestedContent(): List<ListItem2>? = null

    /**
     * The type field defaults to null, so a component may have none of these kinds.
     */
    enum class ComponentType {
        POINTS_HISTORY,
        GENERAL_INFO,
        SAVINGS,
    }
}

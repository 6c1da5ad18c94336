/*
 * Describes a banner list row with a type and button text; its row id and type are fixed at 3604.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class BoostConnectBannerComponent(
    val bannerType: String,
    val buttonText: String,
) : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null

    override val rowId: String
        get() = "3604"
    override val rowType: Int
        get() = 3604
}

/*
 * Holds the texts and loyalty and login flags for a savings banner row with no nested rows.
 */
package be.dralera.core.model.dto.home.components

import listitem.ListItem2

data class SavingsBannerComponent(
    val description: String,
    val loyaltyType: String,
    val descriptionBold: String,
    val isLoyaltyMember: Boolean,
    val isLogin: Boolean,
    val buttonText: String
) :
    ListItem2 {

    /**
     * Every instance returns the same row id, whatever its text or flags.
     */
    override val rowId
        get() = ""

    override val rowType
        get() = 3517

    override fun nestedContent(): List<ListItem2>? = null
}

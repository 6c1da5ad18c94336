/*
 * Holds a list row's heading texts plus mutable activate-button state: enabled flag, label,
 * colours and an in-progress flag that starts false.
 */
package be.dralera.data.personal.offers.data.model.dto

import listitem.ListItem2

data class RelatedProductsTopSection(
    val name: String? = null,
    val topSectionDescription: String? = null,
    val promotion: String? = null,
    var isActivateBtnEnabled: Boolean? = null,
    var actionLabel: String? = null,
    var activateButtonBackground: Int? = null,
    var activateButtonTextColor: Int? = null,
    var isInProgress: Boolean = false
): ListItem2 {
    /**
     * Every instance reports the same fixed id and type, 5100, and no nested rows.
     */
    override val rowId = "5100"
    override val rowType = 5100
    override fun nestedContent(): List<ListItem2>? = null
}

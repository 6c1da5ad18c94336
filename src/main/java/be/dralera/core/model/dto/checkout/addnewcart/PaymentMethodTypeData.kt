/*
 * Payment card type shown as a flat list row with fixed row type 3704.
 */
package be.dralera.core.model.dto.checkout.addnewcart

import listitem.ListItem2

data class PaymentMethodTypeData(
    val cardType: String,
    val iconUrl: String,
    val mask: String?,
    val active: Boolean? = false,
    val cvcRequired: Boolean = false,
) : ListItem2 {

    /**
     * The card type doubles as row id, so each card type gives one row identity.
     */
    override val rowId: String
        get() = cardType

    override val rowType: Int
        get() = 3704

    /**
     * Rows never nest children.
     */
    override fun nestedContent(): List<ListItem2>? = null
}

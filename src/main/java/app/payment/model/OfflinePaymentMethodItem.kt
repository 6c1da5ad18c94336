/*
 * List row for an offline payment method with code, optional name and icon, and active flag.
 */
package app.payment.model

import listitem.ListItem2

data class OfflinePaymentMethodItem(
    val code: String,
    val name: String?,
    val iconUrl: String?,
    val isActive: Boolean
) : ListItem2 {
    /**
     * Joins code and active flag, so "cash" gives "cashtrue" or "cashfalse".
     */
    override val rowId: String
        get() = "$code$isActive"

    override val rowType: Int
        get() = 3701

    override fun nestedContent(): MutableList<ListItem2>? = null

    override fun toString(): String =
        "OfflinePaymentMethod(code=$code, name=$name, iconUrl=$iconUrl, isActive=$isActive)"
}

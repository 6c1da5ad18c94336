/*
 * A list row with no id, no nested items and row type 0, where every instance equals every other.
 */
package app.vouchers

import listitem.ListItem2

class VoucherRow : ListItem2 {
    override fun nestedContent(): List<ListItem2>? = null

    override val rowId: String? = null

    override val rowType: Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is VoucherRow
    }

    /**
     * Hashing by class keeps hashCode consistent with equals, since all instances are equal.
     */
    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String =
        "Vouchers(quantity=0, formattedValue=null, state=null, inEditMode=false, payload=null, showVouchers=false)"
}

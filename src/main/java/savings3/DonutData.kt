/*
 * Pairs donut chart entries with an already formatted total amount string, and compares instances
 * by value on both fields.
 */
package savings3

import donut.view.DonutEntry

class DonutData(val entries: List<DonutEntry>, val totalAmountFormatted: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DonutData) return false

        if (entries != other.entries) return false
        if (totalAmountFormatted != other.totalAmountFormatted) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with a multiplier of 31, so equal entries and equal totals always
        // give equal hashes.
        var result = entries.hashCode()
        result = 31 * result + totalAmountFormatted.hashCode()
        return result
    }

    override fun toString(): String {
        return "DonutData(entries=$entries, totalAmountFormatted=$totalAmountFormatted)"
    }
}

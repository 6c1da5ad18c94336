/*
 * Bundles a user's savings category items with the total, both as a nullable number and as
 * formatted text, plus an optional order transaction and last order date. It gives these value
 * equality and a matching hash.
 */
package savings3

import savings.SavingsCategoryItem

class SavingsData(
    val savingsItems: List<SavingsCategoryItem>,
    val totalSavingsAmount: Double?,
    val totalSavingsAmountFormatted: String,
    @JvmField val orderTransaction: OrderTransaction? = null,
    val lastOrderDate: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsData) return false

        if (savingsItems != other.savingsItems) return false
        // The nullable total is compared with equals, so two null totals count as equal.
        if (totalSavingsAmount != other.totalSavingsAmount) return false
        if (totalSavingsAmountFormatted != other.totalSavingsAmountFormatted) return false
        if (orderTransaction != other.orderTransaction) return false
        if (lastOrderDate != other.lastOrderDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = savingsItems.hashCode()
        // Null optional fields contribute 0, so hashing never throws on them and stays consistent
        // with equals.
        result = 31 * result + (totalSavingsAmount?.hashCode() ?: 0)
        result = 31 * result + totalSavingsAmountFormatted.hashCode()
        result = 31 * result + (orderTransaction?.hashCode() ?: 0)
        result = 31 * result + (lastOrderDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SavingsData(savingsItem=$savingsItems, totalSavingsAmount=$totalSavingsAmount, " +
                "totalSavingsAmountFormatted=$totalSavingsAmountFormatted, " +
                "orderTransaction=$orderTransaction, lastOrderDate=$lastOrderDate)"
    }
}

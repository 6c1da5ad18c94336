/*
 * Holds receipt list rows together with an optional endDate, compared by value. Two instances are
 * equal when their lists hold equal items in the same order and their endDates match, with two
 * nulls counting as a match.
 */
package app.receipts2

import listitem.ListItem2 as ListItem

class MyReceipts (
    val accountTransactions: ArrayList<ListItem>,
    val endDate: Long?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyReceipts) return false
        if (accountTransactions != other.accountTransactions) return false
        if (endDate != other.endDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = accountTransactions.hashCode()
        result = 31 * result + (endDate?.hashCode() ?: 0)

        return result
    }

    override fun toString(): String {
        return "MyReceipts(accountTransactions=$accountTransactions, endDate=$endDate)"
    }
}

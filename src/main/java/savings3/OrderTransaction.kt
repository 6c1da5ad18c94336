/*
 * Holds one order transaction: cardId, storeId, posId and transactionId, a void flag, and the
 * start time both raw and formatted. Instances are compared field by field across all seven
 * properties.
 */
package savings3

class OrderTransaction (
    val cardId: String,
    val isVoidTransaction: Boolean,
    val posId: Int,
    val startDateTime: String,
    val startDateTimeFormatted: String,
    val storeId: String,
    val transactionId: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderTransaction) return false

        if (cardId != other.cardId) return false
        if (isVoidTransaction != other.isVoidTransaction) return false
        if (posId != other.posId) return false
        if (startDateTime != other.startDateTime) return false
        if (startDateTimeFormatted != other.startDateTimeFormatted) return false
        if (storeId != other.storeId) return false
        if (transactionId != other.transactionId) return false

        return true
    }

    /**
     * Folds every field in declaration order with a multiplier of 31. The two Int fields are added
     * directly, and overflow wraps silently; for example, a running result of 100 with posId 7
     * gives 3107.
     */
    override fun hashCode(): Int {
        var result = cardId.hashCode()
        result = 31 * result + isVoidTransaction.hashCode()
        result = 31 * result + posId
        result = 31 * result + startDateTime.hashCode()
        result = 31 * result + startDateTimeFormatted.hashCode()
        result = 31 * result + storeId.hashCode()
        result = 31 * result + transactionId
        return result
    }

    override fun toString(): String {
        return "OrderTransaction(cardId=$cardId, isVoidTransaction=$isVoidTransaction, " +
                "posId=$posId, startDateTime=$startDateTime, " +
                "startDateTimeFormatted=$startDateTimeFormatted, " +
                "storeId=$storeId, transactionId=$transactionId)"
    }
}

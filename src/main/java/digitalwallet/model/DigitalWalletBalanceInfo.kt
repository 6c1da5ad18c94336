/*
 * Holds a current balance and an expiring amount with its date as two preformatted strings.
 * Equality, hash and text form all come from both fields.
 */
package digitalwallet.model

class DigitalWalletBalanceInfo(
    val currentBalance: String,
    val expirationAmountAndDate: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalWalletBalanceInfo) return false

        if (currentBalance != other.currentBalance) return false
        if (expirationAmountAndDate != other.expirationAmountAndDate) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentBalance.hashCode()
        // Multiplying by 31 makes field order matter, so swapping the two strings usually changes
        // the hash.
        result = 31 * result + expirationAmountAndDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "DigitalWalletBalanceInfo(currentBalance=$currentBalance, expirationAmountAndDate=$expirationAmountAndDate)"
    }
}

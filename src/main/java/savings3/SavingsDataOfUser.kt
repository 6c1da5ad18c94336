/*
 * Couples a savings snapshot with a flag saying whether the user is allowed to see it. Both fields
 * count in equality and hashing, so the same data with a different flag is a different value.
 */
package savings3

class SavingsDataOfUser(val isAllowedForUser: Boolean, val savingsData: SavingsData) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SavingsDataOfUser) return false

        if (isAllowedForUser != other.isAllowedForUser) return false
        if (savingsData != other.savingsData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isAllowedForUser.hashCode()
        result = 31 * result + savingsData.hashCode()
        return result
    }

    override fun toString(): String {
        return "SavingsDataOfUser(isAllowedForUser=$isAllowedForUser, savingsData=$savingsData)"
    }
}

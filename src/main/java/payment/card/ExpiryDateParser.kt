/*
 * Splits expiry text on slashes: month is the first part, and the year is "20" plus the second
 * part only when there are exactly two parts, else empty.
 */
package payment.card

object ExpiryDateParser {

    data class Date(
        val year: String,
        val month: String
    )

    fun parse(expirationDate: String): Date {
        val token = expirationDate.split("/")
        val month = if (token.isNotEmpty()) token[0] else ""
        val token2 = if (token.size == 2) "20" + token[1] else ""
        return Date(token2, month)
    }
}

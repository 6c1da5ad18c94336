package app.loyalty14

/**
 * cardNumber and maxAttempts may be null. selroRel is never null but may be empty.
 */
data class LinkLoyalty(
    val cardNumber: String?,
    val selroRel: List<String>,
    val maxAttempts: Int?
)

/*
 * Holds a cart id, an optional rule name, rule values keyed by string and an optional phone
 * verification token.
 */
package harvest2

data class DataHarvestInfo(
    val cartId: String,
    val ruleName: String?,
    val ruleValues: Map<String, String>,
    val phoneNumberVerificationToken: String?
)

/*
 * Result of a loyalty check: whether validation is needed, which fields, and whether customer data
 * was updated.
 */
package app.loyalty14

data class LoyaltyValidation(
    val validationRequired: Boolean,
    val validationFields: List<String>,
    val isCustomerDataUpdated: Boolean
)

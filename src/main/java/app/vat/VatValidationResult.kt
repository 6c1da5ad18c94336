/*
 * Carries a VAT check's outcome: validity, company name and a service-error flag.
 */
package app.vat

data class VatValidationResult(
    val isValid: Boolean,
    val companyName: String,
    val serviceError: Boolean
)

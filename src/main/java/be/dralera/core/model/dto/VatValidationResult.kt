/*
 * Outcome of a VAT check: validity, company name, and a service-error flag.
 */
package be.dralera.core.model.dto

data class VatValidationResult(
    val isValid : Boolean,
    val companyName : String,
    val serviceError : Boolean
)

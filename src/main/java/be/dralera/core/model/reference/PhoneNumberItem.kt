/*
 * Pairs a phone number with its prefix, and either one may be null.
 */
package be.dralera.core.model.reference

data class PhoneNumberItem(
    val prefix: String?,
    val phoneNumber: String?
)

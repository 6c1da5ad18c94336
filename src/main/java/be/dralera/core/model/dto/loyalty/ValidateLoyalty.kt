/*
 * Fields for a loyalty card validation; every field is nullable and defaults to an empty string,
 * empty list or false, so callers may omit any of them.
 */
package be.dralera.core.model.dto.loyalty

data class ValidateLoyalty(
    val cardId: String? = "",
    val validationFields: List<String>? = listOf(),
    val mobileTelCode: String? = "",
    val mobileTel: String? = "",
    val mobileValidation: Boolean? = false,
    val isNewUser: Boolean? = false,
    val formattedBirthDay: String? = "",
    val houseNumberName: String? = "",
    val postcode: String? = "",
    val email: String? = "",
    val homeTelephone: String? = "",
    val newsLetterTypes: List<String>? = listOf(),
)

/*
 * Holds registration form values; every property has a default, so it can be built empty.
 */
package be.dralera.data.registration.data.model

data class IbizaRegistrationFormData(
    val uid: String? = null,
    val password: String? = null,
    val isPrivacyPolicyAccepted: Boolean = false,
    val language: String? = null,
    val type: String? = null
)

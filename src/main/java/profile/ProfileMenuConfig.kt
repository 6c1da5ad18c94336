/*
 * Holds the user details and feature flags for the profile menu; isEnvironmentPageEnabled defaults
 * to false and every other field must be given.
 */
package profile

data class ProfileMenuConfig(
    val email: String,
    val formattedName: String,
    val isEnvironmentPageEnabled: Boolean = false,
    val isLoggedIn: Boolean,
    val isEmployee: Boolean,
    val isIbizaCustomer: Boolean,
    val isSelviVikBenefitAvailable: Boolean,
    val isUserSubscribed: Boolean,
    val wifiFeatureEnabled: Boolean,
    val drariVioEnabled: Boolean
)

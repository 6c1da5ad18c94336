/*
 * Flags about the user and features that drive how the profile menu is built.
 */
package profilemenu

data class ProfileMenuParams(
    val isLoggedIn: Boolean,
    val isEmployee: Boolean,
    val isSelviVikBenefitAvailable: Boolean,
    val wifiFeatureEnabled: Boolean,
    val drariVioEnabled: Boolean,
)

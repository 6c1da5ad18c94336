/*
 * Holds session-level analytics attributes such as login state, hashed customer id, language and
 * loyalty profile.
 */
package be.dralera.core.data.analytics

data class BaseAnalyticsData(
        val isLoggedIn: Boolean,
        val customerIdHash: String?,
        val customerType: String?,
        val language: String,
        val ibizaLoyaltyProfileType: String?,
        val loyaltyProgramCountry: String?,
        val isGuest: Boolean? = false,
        val deviceId: String? = null
)

/*
 * Groups read-only boolean flags and optional user details into one value object, with equality
 * and copy generated by Kotlin.
 */
package be.dralera.core.model.dto.menu.more

import be.dralera.feature.user.model.response.FullUserData

/**
 * Every flag must be passed; only userInfo may be left out, and it then defaults to null.
 */
data class MenuMoreConfig(
    val isEnvironmentPageEnabled: Boolean,
    val isIbiza: Boolean,
    val isLoggedIn: Boolean,
    val isIbizaCustomer: Boolean,
    val isEmployee: Boolean,
    val isEarnAndBurnActive: Boolean,
    val isSavingsActive: Boolean,
    val hasLoyaltyCard: Boolean,
    val isDigitalWalletActive: Boolean,
    val userInfo: FullUserData? = null,
)

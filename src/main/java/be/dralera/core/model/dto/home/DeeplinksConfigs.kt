/*
 * Groups a login flag, a LinkNavigation, an isIbiza flag and an integer onboarding action, all
 * required with no defaults.
 */
package be.dralera.core.model.dto.home

import app.navigation16.LinkNavigation

data class DeeplinksConfigs(
    val isLogin: Boolean,
    val linkNavigation: LinkNavigation,
    val isIbiza: Boolean,
    val onBoardingFlowAction: Int
)

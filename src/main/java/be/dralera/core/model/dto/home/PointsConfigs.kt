/*
 * Groups login state, the burn-partners toggle and optionally present full user data into one
 * value.
 */
package be.dralera.core.model.dto.home

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue

data class PointsConfigs(
    val isLogin: Boolean,
    val isBurnPartnersToggle: Boolean,
    val userData: OptionalValue<FullUserData>,
)

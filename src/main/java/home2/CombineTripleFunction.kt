/*
 * Packs login state, feature config and the complete-profile toggle into one Triple, keeping that
 * order.
 */
package home2

import app.binding.combine.OptionalValue

val CombineTripleFunction: (Boolean, OptionalValue<*>, Boolean) -> Triple<Boolean, OptionalValue<*>, Boolean> = { isLoggedInUser, featureConfig, isCompleteProfileToggleEnabled -> Triple(isLoggedInUser, featureConfig, isCompleteProfileToggleEnabled)}

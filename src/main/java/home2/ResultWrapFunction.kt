/*
 * Wraps full user data in an OptionalValue so it can flow through optional-value chains.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

internal object ResultWrapFunction : (FullUserData) -> OptionalValue<FullUserData> {
    override fun invoke(it: FullUserData) = OptionalValue(it)
}

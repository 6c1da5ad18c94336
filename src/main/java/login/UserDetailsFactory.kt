/*
 * Wraps user data in an OptionalValue, the same shape EmptyUserDetailsProvider emits empty on
 * error.
 */
package login

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue

object UserDetailsFactory : Function1<FullUserData, OptionalValue<FullUserData>> {
    override fun invoke(userData: FullUserData) = OptionalValue(userData)
}

/*
 * Wraps loaded user data in a present optional, the counterpart of the error mapping that yields
 * an empty one.
 */
package app.orders

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue

object UserDataMapper : (FullUserData) -> OptionalValue<FullUserData> {
    override fun invoke(userData: FullUserData) = OptionalValue(userData)
}

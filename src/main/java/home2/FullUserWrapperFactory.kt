/*
 * Wraps a user data object in an OptionalValue so it can be used as a mapping function.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

object FullUserWrapperFactory : (FullUserData) -> OptionalValue<FullUserData> {

    override operator fun invoke(it: FullUserData): OptionalValue<FullUserData> =
        OptionalValue(it)
}

/*
 * A function object that wraps user data in an OptionalValue, so it fits streams of optional
 * values.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

object FullUserWrapperFunction : (FullUserData) -> OptionalValue<FullUserData> {

    override operator fun invoke(it: FullUserData): OptionalValue<FullUserData> =
        OptionalValue(it)
}

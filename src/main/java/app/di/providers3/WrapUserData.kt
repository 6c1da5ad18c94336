/*
 * Wraps fetched user data in a non-empty OptionalValue, the counterpart of the empty value from
 * EmptyUserOnError.
 */
package app.di.providers3

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue

internal class WrapUserData : (FullUserData) -> OptionalValue<FullUserData> {
    override fun invoke(data: FullUserData): OptionalValue<FullUserData> =
        OptionalValue(data)
}

/*
 * Wraps loaded user data in OptionalValue so it shares a type with the empty fallback.
 */
package app.earnpoints

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

internal object ResponseWrapperFactory : (FullUserData) -> OptionalValue<FullUserData> {
    override fun invoke(p1: FullUserData): OptionalValue<FullUserData> {
        return OptionalValue(p1)
    }
}

/*
 * Wraps loaded user data in OptionalValue, so it has the same type as the empty value
 * EmptyResourceOnError returns.
 */
package app.account.menu

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue

object UserDataWrapper : Function1<FullUserData, OptionalValue<FullUserData>> {
    override operator fun invoke(it : FullUserData): OptionalValue<FullUserData> = OptionalValue(it)
}

/*
 * Wraps loaded user data in an OptionalValue, the success counterpart of EmptyOnErrorMapper's
 * empty value.
 */
package checkout2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

internal object FullUserMapper : Function1<FullUserData, OptionalValue<FullUserData>> {
    override fun invoke(data: FullUserData): OptionalValue<FullUserData> {
        return OptionalValue(data)
    }
}

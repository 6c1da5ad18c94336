/*
 * Wraps full user data in an OptionalValue, the present-value counterpart of EmptyUserFallback's
 * empty result.
 */
package app.checkout3

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

internal object UserDataWrapper : (FullUserData) -> OptionalValue<FullUserData> {
  override fun invoke(obj: FullUserData): OptionalValue<FullUserData> {
    return OptionalValue(obj)
  }
}

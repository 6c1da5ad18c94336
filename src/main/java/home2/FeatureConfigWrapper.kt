/*
 * Wraps full user data in an OptionalValue through its constructor.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

val asOptional: (FullUserData) -> OptionalValue<FullUserData> = ::OptionalValue

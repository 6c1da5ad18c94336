/*
 * Reads uid from the optional user data, giving an empty string when the value or its uid is null.
 */
package login

import be.dralera.feature.user.model.response.FullUserData
import app.binding.combine.OptionalValue

object UserIdExtractor : Function1<OptionalValue<FullUserData>, String> {
    override fun invoke(userDetails: OptionalValue<FullUserData>) = userDetails.value?.uid ?: ""
}

/*
 * Pulls the uid out of an optional user.
 */
package home2

import app.binding.combine.OptionalValue
import be.dralera.feature.user.model.response.FullUserData

object UserIdExtractor : (OptionalValue<FullUserData?>) -> String {
    override fun invoke(userDetails: OptionalValue<FullUserData?>): String {
        val data = userDetails.value
        // A null user, and also a null uid if its type allows one, both give an empty string. So
        // callers cannot tell those two cases apart.
        val uid = data?.uid ?: ""
        return uid
    }
}

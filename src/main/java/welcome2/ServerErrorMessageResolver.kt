/*
 * Maps a field subject and an error reason to a localized message.
 */
package welcome2

import app.platform.StringProvider
import be.dralera.data.welcome.R
import javax.inject.Inject

class ServerErrorMessageResolver @Inject constructor(
    private val stringRepository: StringProvider,
) {
    /**
     * Both strings must match exactly. Only uid or password with missing or invalid have text, so
     * any other pair, such as already_exist, yields an empty string.
     */
    fun resolveMessage(subject: String, reason: String) =
        when {
            subject == "uid" && reason == "missing" -> stringRepository.getString(R.string.email_verification_empty_email)
            subject == "uid" && reason == "invalid" -> stringRepository.getString(R.string.email_verification_email_warning)
            subject == "password" && reason == "missing" -> stringRepository.getString(R.string.email_verification_missed_password_error)
            subject == "password" && reason == "invalid" -> stringRepository.getString(R.string.email_verification_password_invalid)
            else -> ""
        }
}

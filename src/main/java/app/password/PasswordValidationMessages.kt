/*
 * Turns a validation subject and reason into a message from the string provider. Only subject
 * "password" with reason "missing", "invalid" or "already_used" yields text, and every other pair
 * yields an empty string.
 */
package app.password

import app.platform.StringProvider
import be.dralera.feature.user.R
import javax.inject.Inject

class PasswordValidationMessages @Inject constructor(
    private val stringRepository: StringProvider
) {
    /**
     * Map validation string messages to user-friendly messages
     *
     * @param subject String
     * @param reason String
     * @return String
     */
    fun validationMessage(subject: String, reason: String): String {
        // Matching uses exact string equality, so a differently cased value falls through to the
        // empty result.
        return when {
            subject == "password" && reason == "missing" -> stringRepository.getString(
                R.string.change_password_current_password_invalid
            )

            subject == "password" && reason == "invalid" -> stringRepository.getString(
                R.string.change_password_new_password_invalid
            )

            subject == "password" && reason == "already_used" -> stringRepository.getString(
                R.string.change_password_confirm_new_password_already_used
            )

            else -> ""
        }
    }
}

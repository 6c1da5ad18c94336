/*
 * Picks a localized change-password error message from an error's subject and reason.
 */
package changepassword

import be.dralera.my.R
import javax.inject.Inject
import app.platform.StringProvider

class ErrorMessageResolver @Inject constructor(
    val stringRepository: StringProvider
) {

    /**
     * Only subject "password" with reason "missing", "invalid" or "already_used" yields text; e.g.
     * ("password", "missing") gives the current-password-invalid string, and every other pair
     * gives "".
     */
    fun errorMessage(subject: String, reason: String): String {
        return when {
            subject == "password" && reason == "missing" -> {
                stringRepository.getString(R.string.change_password_current_password_invalid)
            }
            subject == "password" && reason == "invalid" -> {
                stringRepository.getString(R.string.change_password_new_password_invalid)
            }
            subject == "password" && reason == "already_used" -> {
                stringRepository.getString(R.string.change_password_confirm_new_password_already_used)
            }
            else -> {
                ""
            }
        }
    }
}

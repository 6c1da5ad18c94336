package checkout2

import be.dralera.my.R
import javax.inject.Inject
import app.platform.StringProvider

class ValidationMessageMapper @Inject constructor(private val stringRepository: StringProvider) {
    /**
     * Only password missing/invalid and mobileTelephone invalid have messages. Any other pair,
     * including empty strings, yields an empty message.
     */
    fun getFieldErrorMessage(field: String, error: String): String {
        return if (field == "password" && error == "missing") {
            stringRepository.getString(R.string.change_password_current_password_empty)
        } else
            if (field == "password" && error == "invalid") {
                stringRepository.getString(R.string.change_password_current_password_empty)
            } else
                if (field == "mobileTelephone" && error == "invalid") {
                    stringRepository.getString(R.string.sms_verification_invalid_phone_number_text)
                } else {
                    ""
                }
    }
}

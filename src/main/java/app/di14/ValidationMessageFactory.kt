/*
 * Builds form validation rules for dependency injection, one per id fixed at construction. Each
 * rule carries an error message that is looked up through StringProvider at the moment get() runs.
 */
package app.di14

import app.misc.MiscUtils
import app.platform.StringProvider
import app.validation.CountryPairRule
import app.validation.PrivacyPolicyRule
import app.validation.StringRule
import app.validation3.NotBlankRule
import app.validation3.StringPairRule
import be.dralera.my.R
import dagger.internal.Factory
import javax.inject.Provider

class ValidationMessageFactory(
    val module: MiscUtils,
    stringRepository: Provider<*>,
    val id: Int
) : Factory<Any> {
    val stringRepository: Provider<*> = stringRepository

    override fun get(): Any {
        return when (id) {
            0 -> CountryPairRule("confirmEmail", StringPairRule((stringRepository.get() as StringProvider).getString(R.string.change_email_not_match)))
            1 -> StringRule("password", NotBlankRule((stringRepository.get() as StringProvider).getString(R.string.sign_in_password_missed_error)))
            // Id 2 and any id outside 0 to 3 both land in createPostcodeError, which reads id
            // again: id 2 gets the missing-zipcode message and every other id gets the
            // invalid-postcode message.
            2 -> createPostcodeError()
            3 -> PrivacyPolicyRule((stringRepository.get() as StringProvider).getString(R.string.request_loyalty_card_privacy_checkbox_error))
            else -> createPostcodeError()
        }
    }

    /**
     * If called directly with id 0, 1 or 3, it still returns the invalid-postcode rule, because
     * only id 2 has its own case.
     */
    fun createPostcodeError(): NotBlankRule {
        return when (id) {
            2 -> NotBlankRule((stringRepository.get() as StringProvider).getString(R.string.loyalty_card_validation_zipcode_missing_error))
            else -> NotBlankRule((stringRepository.get() as StringProvider).getString(R.string.time_slot_reservation_postcode_invalid_error))
        }
    }
}

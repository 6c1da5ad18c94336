/*
 * Builds form validation rules for a Dagger Factory, one rule type per providerId. Each rule
 * carries a localized error message read from the StringProvider that the provider yields at call
 * time. Id 0 gives a password-confirmation pair rule and id 1 a privacy checkbox rule, ids 2 and 3
 * go through createPostcodeError, and any other id gives a VAT number rule.
 */
package app.di14

import be.dralera.my.R
import app.misc.MiscUtils
import app.platform.StringProvider
import app.validation.LanguagePairRule
import app.validation.PrivacyPolicyRule
import app.validation.VatValidationAction
import app.validation3.BooleanRule
import app.validation3.NotBlankRule
import app.validation3.StringPairRule
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The Provider constructor argument is exposed as a Provider through the property below. Each rule
 * is built with a localized message read at the time get() is called.
 */
class FieldErrorSwitchProvider(
    val module: MiscUtils,
    provider: Provider<*>,
    val providerId: Int,
) : Factory<Any> {

    val provider: Provider<*> = provider

    /**
     * Id 2 gets the address postcode message, and any other id, which from get() means 3, gets the
     * loyalty card postcode message.
     */
    fun createPostcodeError(): NotBlankRule {
        when (providerId) {
            2 -> {
                val stringProvider = provider.get() as StringProvider
                return NotBlankRule(
                    stringProvider.getString(R.string.manage_address_postcode_missing_error),
                )
            }

            else -> {
                val stringProvider = provider.get() as StringProvider
                return NotBlankRule(
                    stringProvider.getString(R.string.request_loyalty_card_postcode_missing_error),
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        when (providerId) {
            0 -> {
                val stringProvider = provider.get() as StringProvider
                // The rule is keyed by the literal name "confirmPassword" and wraps a
                // StringPairRule that carries the mismatch message.
                return LanguagePairRule(
                    name = "confirmPassword",
                    validator = StringPairRule(
                        errorMessage = stringProvider.getString(R.string.change_password_confirm_new_password_invalid),
                    ),
                )
            }

            1 -> {
                val stringProvider = provider.get() as StringProvider
                return PrivacyPolicyRule(
                    stringProvider.getString(R.string.loyalty_linking_plus_card_accept_privacy_checkbox_error),
                )
            }

            // Both ids yield a NotBlankRule, and only the message differs.
            2, 3 -> return createPostcodeError()

            else -> {
                // Catches every id outside 0 to 3, negatives included.
                val stringProvider = provider.get() as StringProvider
                return VatValidationAction(
                    name = "vatNumber",
                    validator = BooleanRule(
                        stringProvider.getString(R.string.additional_details_vat_validation_required_error),
                        1,
                    ),
                )
            }
        }
    }
}

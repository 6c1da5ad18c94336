/*
 * Turns each configured rule key and its parameter into a string validator whose error messages
 * depend on whether mobile verification is enabled. With verification on, the e-mail pattern also
 * accepts phone numbers, checked against a configured regex and the phone structure of the address
 * country. An unknown key throws AppException.UnknownException.
 */
package forgotpassword

import app.address.error.AppException
import app.validation3.CompositeRule
import app.validation3.MaxLengthRule
import app.validation3.NotBlankRule
import app.validation3.RegexFullMatchRule
import be.dralera.my.R
import data.Validator

import io.reactivex.Single

class ValidationRuleMapper(private val validator: ForgotPasswordValidation) {

    operator fun invoke(rule: String, param: String): Validator<String?> {
        // Read on every call, so mapping the three configured rules makes three blocking
        // configuration reads.
        val isVerificationEnabled = validator.isMobileVerificationEnabled()
        val stringRepository = validator.stringRepository

        return when(rule) {
            // The constant's value is the optional e-mail key, whatever its name says.
            Rule.Optional.GroceryCustomer.password -> NotBlankRule(stringRepository.getString(
                when (isVerificationEnabled) {
                    true -> R.string.forget_password_email_or_phone_empty_state_error_message
                    false -> R.string.forget_password_empty_email
                }
            ))

            Rule.Pattern.Generic.email -> when (isVerificationEnabled) {
                true -> {
                    // A missing international phone setting becomes an empty pattern.
                    val regex = validator.configurationRepository.getSetting(Rule.Pattern.Generic.International.phoneNumber).blockingGet() ?: ""
                    // Reference data and the default address country's iso code are combined to
                    // find the country whose phone number structure joins the patterns.
                    val phoneNumberStructure = Single.zip(
                        validator.referenceDataRepository.loadRefData(1),
                        validator.addressRepository.observeAddresses().map { it.toString() }.firstOrError(),
                        CountryByIsoCodeFinder()
                    ).blockingGet()?.phoneNumberStructure ?: ""

                    // The configured parameter and the two phone patterns are handed to
                    // CompositeRule as separate lists.
                    CompositeRule(
                        stringRepository.getString(R.string.forget_password_email_or_phone_invalid_state_error_message),
                        listOf(param),
                        listOf(regex, phoneNumberStructure)
                    )
                }


                // Without verification, the parameter itself is the e-mail regex.
                false ->  RegexFullMatchRule(stringRepository.getString(R.string.forget_password_invalid_email), param)
            }

            // The parameter must be an integer string: "254" gives a limit of 254, and non-numeric
            // text throws NumberFormatException.
            Rule.MaxLength.Generic.email -> MaxLengthRule(stringRepository.getString(R.string.forget_password_invalid_email), param.toInt())
            else -> throw AppException.UnknownException("Unknown validation rule")
        }
    }

    /**
     * These keys must match the strings requested in ForgotPasswordValidation.validationRules. A
     * key requested there but not matched here throws.
     */
    object Rule {
        object Optional {
            object GroceryCustomer {
                const val password = "validation.rule.optional.GroceryCustomer.email"
            }

        }

        object MaxLength {
            object Generic {
                const val email = "validation.rule.maxLength.generic.email"
            }
        }

        object Pattern {
            object Generic {
                object International {
                    const val phoneNumber = "validation.rule.pattern.generic.international.phone.number"
                }

                const val email = "validation.rule.pattern.generic.email"
            }

        }
    }

}

/*
 * Builds a phone number validator chosen by the kind fixed at construction. Kind 0 checks a mobile
 * number's prefix with account-details messages under mobileTelephone; any other kind checks a
 * home number with loyalty-card messages under homeTelephone. Each get call resolves its
 * dependencies again and returns a new validator.
 */
package app.di14

import app.data2.LocaleMappings
import app.misc.MiscUtils
import app.platform.StringProvider
import app.validation.PhoneNumberPrefixValidator
import app.validation.PhoneNumberValidator
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator
import be.dralera.my.R
import javax.inject.Provider as DelegateProvider
import dagger.internal.Factory
import refdata.RefDataSource

class PhoneValidatorFactory2(private val owner: MiscUtils,
                             private val refDataRepository: DelegateProvider<*>,
                             private val stringRepository: DelegateProvider<*>,
                             private val secondDependency: Factory<*>,
                             private val thirdDependency: Factory<*>,
                             private val kind: Int
) : Factory<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val refData = refDataRepository.get() as RefDataSource
                val strings = stringRepository.get() as StringProvider
                // Kind 0 reads the PasswordValidator from the second dependency and the
                // LocaleMappings from the third; a wiring that supplies them the other way throws
                // ClassCastException here.
                val regexValidator = secondDependency.get() as PasswordValidator
                val refDataMapper = thirdDependency.get() as LocaleMappings
                PhoneNumberPrefixValidator(refData, refDataMapper,
                    NotBlankRule(strings.getString(R.string.my_account_details_mobile_number_missed_error)),
                    regexValidator, strings.getString(R.string.my_account_details_invalid_format_error), "mobileTelephone")
            }

            else -> {
                val refData = refDataRepository.get() as RefDataSource
                val strings = stringRepository.get() as StringProvider
                // The else branch swaps that order, taking the LocaleMappings from the second
                // dependency and the PasswordValidator from the third.
                val refDataMapper = secondDependency.get() as LocaleMappings
                val regexValidator = thirdDependency.get() as PasswordValidator
                // A blank input is reported through the not-blank rule's message, and the
                // invalid-number message is passed to the validator separately.
                PhoneNumberValidator(refData, refDataMapper,
                    NotBlankRule(strings.getString(R.string.loyalty_card_validation_home_phone_number_missing_error)),
                    regexValidator, strings.getString(R.string.loyalty_card_validation_home_phone_number_invalid_error), "homeTelephone")
            }
        }
    }
}

/*
 * Builds a phone number validator chosen by the kind fixed at construction. Kind 0 checks a home
 * number with account-details messages under the field key homeNumber; any other kind checks a
 * mobile number's prefix with order-summary messages under mobileTelephone. Each get call pulls
 * its dependencies from the providers again and returns a new validator.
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

class PhoneValidatorFactory(private val owner: MiscUtils,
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
                // In this branch the second dependency must supply the LocaleMappings and the
                // third the PasswordValidator; a wiring that gives them the other way throws
                // ClassCastException.
                val refDataMapper = secondDependency.get() as LocaleMappings
                val regexValidator = thirdDependency.get() as PasswordValidator
                // The not-blank rule carries the missing-number message, while the invalid-number
                // message is passed to the validator separately.
                PhoneNumberValidator(refData, refDataMapper,
                    NotBlankRule(strings.getString(R.string.my_account_details_fix_number_missed_error)),
                    regexValidator, strings.getString(R.string.my_account_details_fix_number_invalid_error), "homeNumber")
            }

            else -> {
                val refData = refDataRepository.get() as RefDataSource
                val strings = stringRepository.get() as StringProvider
                // The else branch reverses that order, taking the PasswordValidator from the
                // second dependency and the LocaleMappings from the third.
                val regexValidator = secondDependency.get() as PasswordValidator
                val refDataMapper = thirdDependency.get() as LocaleMappings
                PhoneNumberPrefixValidator(refData, refDataMapper,
                    NotBlankRule(strings.getString(R.string.order_summary_phone_missed_error)),
                    regexValidator, strings.getString(R.string.order_summary_phone_invalid_error), "mobileTelephone")
            }
        }
    }
}

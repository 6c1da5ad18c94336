/*
 * Mobile-number variant of the shared phone rule provider: it takes every scope, rule key and
 * format check from PhoneNumberRuleProvider and only reports the source name it is looked up by.
 */
package app.validation.rules

import app.callables2.ConfigurationRepository
import app.data2.LocaleMappings
import app.platform.StringProvider
import app.validation3.PasswordValidator
import javax.inject.Inject
import refdata.RefDataSource

class MobileNumberRuleProvider @Inject constructor(
    configurationRepository: ConfigurationRepository,
    stringRepository: StringProvider,
    refDataRepository: RefDataSource,
    regexValidator: PasswordValidator,
    refDataMapper: LocaleMappings
) : PhoneNumberRuleProvider(configurationRepository, stringRepository, refDataRepository, regexValidator, refDataMapper) {

    private val configKey = "mobileNumber"

    override fun getSourceName(): String = configKey
}

/*
 * Mobile-telephone variant of the shared phone rule provider: all rule building is inherited from
 * PhoneNumberRuleProvider unchanged, and this class only supplies the source name it is looked up
 * by.
 */
package app.validation.rules

import app.callables2.ConfigurationRepository
import app.data2.LocaleMappings
import app.platform.StringProvider
import app.validation3.PasswordValidator
import javax.inject.Inject
import refdata.RefDataSource

class MobileTelephoneRuleProvider @Inject constructor(
    configurationRepository: ConfigurationRepository,
    stringRepository: StringProvider,
    refDataRepository: RefDataSource,
    regexValidator: PasswordValidator,
    refDataMapper: LocaleMappings
) : PhoneNumberRuleProvider(configurationRepository, stringRepository, refDataRepository, regexValidator, refDataMapper) {

    private val configKey = "mobileTelephone"

    override fun getSourceName(): String = configKey
}

/*
 * Mobile number validation that reuses the shared phone rules unchanged and only names its source.
 */
package app.validation4

import app.data2.LocaleMappings
import app.callables2.ConfigurationRepository
import app.platform.StringProvider
import app.validation3.PasswordValidator
import refdata.RefDataSource

import javax.inject.Inject

class MobileNumberValidationRules @Inject constructor(
    configurationRepository: ConfigurationRepository,
    stringRepository: StringProvider,
    refDataRepository: RefDataSource,
    regexValidator: PasswordValidator,
    refDataMapper: LocaleMappings,
) : AbstractPhoneValidationRules(configurationRepository, stringRepository, refDataRepository, regexValidator, refDataMapper) {
    /**
     * Identifies these rules as "mobileNumber"; all rule building is inherited.
     */
    override fun getSourceName(): String = "mobileNumber"
}

/*
 * Maps the configured validation rules for the address nickname field into validators, and accepts
 * only the ManageAddress scope. queryEntries fetches the value of every requested rule key and
 * turns each key into one rule with a localized error message.
 */
package app.validation2

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule

class AddressNicknameValidationProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "addressNickName"

    /**
     * The optional key becomes a RequiredRule whose flag is path.toBoolean(), which is true only
     * for "true" in any letter case. The remarks pattern key passes path on unchanged as the
     * regex.
     */
    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        val settings = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Scope is tested per entry, so an unknown scope throws only when at least one setting
        // came back.
        return settings.entries.map { (key, path) ->
            when (scope) {
                "ManageAddress" -> when (key) {
                    "validation.rule.optional.generic.addressNickname" -> RequiredRule(
                        (stringRepository.getString(R.string.manage_address_nickname_missing_error)),
                        path.toBoolean()
                    )

                    "validation.rule.pattern.Address.remarks" -> RegexFullMatchRule(
                        stringRepository.getString(R.string.manage_address_nickname_invalid_error),
                        path
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}

/*
 * Builds validators for the home number field in the AccountDetails and AdditionalDetails scopes.
 * Both scopes accept only the optional home number key and produce a RequiredRule, differing only
 * in the error message shown.
 */
package app.validation2

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RequiredRule

class HomeNumberValidationProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "homeNumber"

    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        val settings = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Scope and key are checked for each entry. With scope "AdditionalDetails" and the value
        // "TRUE", the result is one RequiredRule with the invoice message and flag true, while any
        // unlisted scope or key throws. An empty settings map returns an empty list for any scope.
        return settings.entries.map { (key, path) ->
            when (scope) {
                "AccountDetails" -> when (key) {
                    "validation.rule.optional.generic.homeNumber" -> RequiredRule(
                        stringRepository.getString(R.string.my_account_details_fix_number_missed_error),
                        path.toBoolean()
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                "AdditionalDetails" -> when (key) {
                    "validation.rule.optional.generic.homeNumber" -> RequiredRule(
                        (stringRepository.getString(R.string.invoice_details_home_phone_number_missed_error)),
                        path.toBoolean()
                    )

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}

/*
 * Builds the title validation rule for account-related form scopes from remote configuration.
 * After a blocking settings fetch, the single recognised key becomes a RequiredRule whose message
 * depends on the scope: account details, create account or guest create account. Any other key or
 * scope throws UnknownException.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.RequiredRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class TitleCodeValidator @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository,
) : LookupService {

    override fun getSourceName(): String = "titleCode"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // Synchronous wait on the settings source. Its failure propagates out of queryEntries.
        val config = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Each entry yields one rule. With no entries the result is empty and the scope is never
        // inspected.
        return config.map { (key, value) ->
            when (scope) {
                "AccountDetails", "IbizaPersonalInfoAccount" -> {
                    // The value "true" (any case) sets the RequiredRule flag; any other text
                    // clears it.
                    when (key) {
                        "validation.rule.optional.generic.title" -> RequiredRule(
                            stringRepository.getString(R.string.my_account_details_title_missed_error),
                            value.toBoolean()
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "CreateAccount" -> {
                    when (key) {
                        "validation.rule.optional.generic.title" -> RequiredRule(
                            stringRepository.getString(R.string.create_account_title_missed_error),
                            value.toBoolean()
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "GuestCreateAccount" -> {
                    when (key) {
                        "validation.rule.optional.generic.title" -> RequiredRule(
                            stringRepository.getString(R.string.guest_create_account_title_missed_error),
                            value.toBoolean()
                        )
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }

}

/*
 * Builds birth-date validators for the "dateOfBirth" source from configuration. The settings for
 * the given keys are fetched synchronously, and each one becomes one validator chosen by scope.
 * The account-detail scopes accept only the optional birth-date key and pass its value to a
 * RequiredRule as a flag. The Loyalty scope ignores both key and value and yields a NotBlankRule.
 */
package app.validation.rules

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.NotBlankRule
import app.validation3.RequiredRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class DateOfBirthRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "dateOfBirth"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // blockingGet() waits for the repository; with an empty settings list no scope is checked,
        // so even an unknown scope returns an empty list.
        val rules = configurationRepository.getSettings(configRuleKeys).blockingGet()
        return rules.map { (entryKey, value) ->
            when (scope) {
                "AccountDetails", "IbizaPersonalInfoAccount" -> {
                    when (entryKey) {
                        "validation.rule.optional.GroceryCustomer.dateOfBirth" -> {
                            // "true" in any letter case gives true; any other text, including
                            // blank, gives false.
                            RequiredRule(
                                stringRepository.getString(R.string.my_account_details_birthday_missed_error),
                                value.toBoolean()
                            )
                        }
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    }
                }
                "Loyalty" -> {
                    // The loyalty scope yields the same rule for every configured key
                    val errorTextId = R.string.loyalty_card_validation_birthday_missed_error
                    // Each setting adds its own copy, so three keys give three NotBlankRule
                    // instances with the same message.
                    NotBlankRule(stringRepository.getString(errorTextId))
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            } as Validator<T>
        }
    }
}

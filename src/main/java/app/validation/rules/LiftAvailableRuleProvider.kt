/*
 * Builds the validators for the lift field of the ManageAddress form from configuration settings.
 * queryEntries fetches the settings for the given keys synchronously and maps each key/value pair
 * to one rule, so there is one validator per returned setting. Any unrecognised scope or rule key
 * throws UnknownException, and then no list is returned at all.
 */
package app.validation.rules

import app.address.error.AppException.UnknownException
import app.lookup.LookupService
import app.torteto.TorteToItem
import app.platform.StringProvider
import app.callables2.ConfigurationRepository
import app.validation3.PredicateRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class LiftAvailableRuleProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
): LookupService {

    override fun getSourceName(): String = "liftAvailable"

    /**
     * The cast to Validator<T> is unchecked, so callers must request a T matching TorteToItem.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>) =
        configurationRepository.getSettings(configRuleKeys)
            .blockingGet()
            .map { (rule, value) ->
                val preselectedElevator = value.toBoolean()
                // value.toBoolean() is true only for "true" in any letter case, so any other
                // setting text, such as "1" or "yes", gives alwaysValid = false.
                when(scope) {
                    "ManageAddress" -> when(rule) {
                        "validation.rule.optional.GroceryAddress.lift" -> PredicateRule<TorteToItem>(
                            errorMessage = stringRepository[R.string.manage_address_elevator_missing_error],
                            alwaysValid = preselectedElevator,
                            predicate = { it?.value != null }
                        ) as Validator<T>
                        else -> throw UnknownException("Unknown validation rule")
                    }
                    else -> throw UnknownException("Unknown field configuration")
                }
            }
}

package validation

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import be.dralera.my.R
import data.Validator
import javax.inject.Inject

/**
 * Builds the list name validators from the rule definitions held in the remote configuration.
 */
class ListNameFieldValidationFactory @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) {

    /**
     * One validator per configured rule, in the order the configuration returns them. blockingGet
     * holds the calling thread until the configuration arrives, so this is read off the UI thread.
     * A rule key or screen this factory does not know throws UnknownException.
     */
    fun fieldValidators(screenId: String, ruleKeys: List<String>): List<Validator<Any?>> {
        if (screenId != "Lists") throw AppException.UnknownException("Unknown field configuration")
        val definedRules = configurationRepository.getSettings(ruleKeys).blockingGet()
        return definedRules.map { (ruleKey, ruleDefinition) ->
            when (ruleKey) {
                // The definition is the longest name allowed, counted after trimming.
                "validation.rule.maxLength.generic.listName" -> MaxLengthRule(
                    stringRepository.getString(R.string.lists_list_name_too_long_error),
                    ruleDefinition.toInt()
                )
                // The definition is a regular expression the whole name must match.
                "validation.rule.pattern.generic.listName" -> RegexFullMatchRule(
                    stringRepository.getString(R.string.lists_list_name_invalid_error),
                    ruleDefinition
                )
                else -> throw AppException.UnknownException("Unknown validation rule")
            }
        }
    }
}

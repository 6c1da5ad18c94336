/*
 * Builds validators for the uid field, which is handled only in the MykonosCreateAccount scope.
 * The requested settings are fetched with a blocking call. Each key then becomes a RequiredRule, a
 * RegexFullMatchRule or a MaxLengthRule. The class is open, and LegacyUidRules inherits this
 * mapping unchanged.
 */
package app.validation4

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.mykonos.validation.R
import data.Validator

import javax.inject.Inject

open class UidRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {
    override fun getSourceName() = "uid"

    /**
     * Empty settings give an empty list. Any scope other than MykonosCreateAccount throws once
     * there is at least one entry.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        val definedRules =
            configurationRepository.getSettings(configRuleKeys).blockingGet()
        return definedRules.map { (ruleKey, ruleDefinition) ->
            when (scope) {
                "MykonosCreateAccount" -> {
                    // The required rule always receives false, whatever its setting holds. The
                    // max-length value goes through toInt, so "254" becomes 254 and "25a" throws
                    // NumberFormatException. An unknown key throws with the same message as an
                    // unknown scope, so the message cannot tell the two cases apart.
                    when (ruleKey) {
                        "validation.rule.optional.GroceryCustomer.email"
                        -> RequiredRule(
                            stringRepository.getString(R.string.mykonos_registration_email_empty_text),
                            false
                        )
                        "validation.rule.pattern.generic.email"
                        -> RegexFullMatchRule(stringRepository.getString(R.string.mykonos_personal_info_invalid_format_error), ruleDefinition)
                        "validation.rule.maxLength.generic.email"
                        -> MaxLengthRule(stringRepository.getString(R.string.mykonos_personal_info_invalid_format_error), ruleDefinition.toInt())
                        else -> throw AppException.UnknownException("Unknown field configuration")
                    }
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}

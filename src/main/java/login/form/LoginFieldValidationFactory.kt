/*
 * Builds login field validators from configuration. It reads the settings for the requested rule
 * keys and turns each key and value into a regex, max-length or required rule with a localized
 * error message. Only the LoginPage scope and the three email rule keys are understood; any other
 * scope or key throws.
 */
package login.form

import be.dralera.feature.ibiza.login.R
import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import data.Validator
import javax.inject.Inject

import io.reactivex.schedulers.Schedulers

/**
 * A factory for login related gui field validation.
 *
 */
class LoginFieldValidationFactory @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    /**
     * Names the uid field.
     */
    override fun getSourceName() = "uid"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>) = mutableListOf<Validator<T>>().apply {
        // Blocks the caller until the settings arrive on the io scheduler. The !! throws on a null
        // result, and a non-numeric max-length value makes toInt throw.
        configurationRepository.getSettings(configRuleKeys)
            .subscribeOn(Schedulers.io())
            .blockingGet()!!
            .forEach { (ruleKey, ruleValue) ->
                when (scope) {
                    "LoginPage" -> when (ruleKey) {
                        "validation.rule.pattern.basic.email" -> add(RegexFullMatchRule(stringRepository.getString(R.string.sign_in_email_invalid_error), ruleValue))
                        "validation.rule.maxLength.generic.email" -> add(MaxLengthRule(stringRepository.getString(R.string.sign_in_email_invalid_error), ruleValue.toInt()))
                        "validation.rule.optional.GroceryCustomer.email" -> add(RequiredRule(stringRepository.getString(R.string.sign_in_email_missed_error), false))
                        else -> throw AppException.UnknownException("Unknown field configuration")
                    }
                    else -> throw AppException.UnknownException("Unknown field configuration")
                }
            }
    }
}

/*
 * Turns configured validation settings into email validators for the forgot-password form.
 * queryEntries reads the values for the requested keys, waits until they arrive, then maps each
 * key to one rule. Any key or scope it does not know throws AppException.UnknownException.
 */
package app.forgotpassword

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.ibiza.forgotpassword.R
import data.Validator
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

internal class ForgotPasswordRulesFactory @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName(): String = "uid"
    /**
     * Shared by the max-length and pattern rules; the required rule uses the empty-email message
     * instead.
     */
    private val invalidEmailMessageId = R.string.forget_password_invalid_email
    private val emptyEmailMessageId = R.string.forget_password_empty_email

    @Suppress("UNCHECKED_CAST", "ComplexMethod")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // The read runs on the io scheduler, but the calling thread blocks until the settings
        // return.
        val configRules = configurationRepository
            .getSettings(configRuleKeys)
            .subscribeOn(Schedulers.io())
            .blockingGet()

        // The scope is checked per entry, so an empty settings result returns an empty list
        // whatever the scope.
        return configRules.map { (key, value) ->
            when (scope) {
                "IbizaForgottenPassword" -> {
                    when (key) {
                        "validation.rule.maxLength.generic.email" -> MaxLengthRule(
                            errorMessage = stringRepository.getString(invalidEmailMessageId),
                            maxLength = value.toInt()
                        )
                        "validation.rule.pattern.basic.email" -> RegexFullMatchRule(
                            errorMessage = stringRepository.getString(invalidEmailMessageId),
                            regex = value
                        )
                        "validation.rule.optional.GroceryCustomer.email" -> RequiredRule(stringRepository.getString(emptyEmailMessageId), false)
                        else -> throw AppException.UnknownException("Unknown validation rule")
                    } as Validator<T>
                }
                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}

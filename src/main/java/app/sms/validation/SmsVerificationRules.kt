/*
 * Supplies validators for the smsVerificationCode source, built from configuration settings
 * fetched for the requested keys. queryEntries blocks the calling thread on getSettings, then
 * turns each key and value into a rule that shows the same invalid-code message.
 */
package app.sms.validation

import app.address.error.AppException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.MaxLengthRule
import app.validation3.RegexFullMatchRule
import app.validation3.RequiredRule
import be.dralera.feature.sms.verification.R
import data.Validator
import javax.inject.Inject

class SmsVerificationRules @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) :
    LookupService {

    override fun getSourceName(): String {
        return "smsVerificationCode"
    }

    /**
     * Only the scope SmsVerification is accepted; any other scope, or an unlisted key, throws
     * AppException.UnknownException. An empty settings result returns an empty list without
     * checking the scope.
     */
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        return configurationRepository.getSettings(configRuleKeys)
            .blockingGet()
            .map { (key, value) ->
                when (scope) {
                    "SmsVerification" -> {
                        // maxLength values go through toInt, which throws NumberFormatException on
                        // non-numeric text. optional values use toBoolean, so anything but true,
                        // ignoring case, becomes false. pattern values are passed as they are.
                        when (key) {
                            "validation.rule.maxLength.dto.confirmationCode.verificationForm" ->
                                MaxLengthRule(
                                    stringRepository.getString(R.string.sms_verification_invalid_code),
                                    value.toInt()
                                ) as Validator<T>
                            "validation.rule.optional.dto.confirmationCode.verificationForm" ->
                                RequiredRule(
                                    stringRepository.getString(R.string.sms_verification_invalid_code),
                                    value.toBoolean()
                                ) as Validator<T>
                            "validation.rule.pattern.dto.confirmationCode.verificationForm" ->
                                RegexFullMatchRule(
                                    stringRepository.getString(R.string.sms_verification_invalid_code),
                                    value
                                ) as Validator<T>
                            else -> throw AppException.UnknownException("Unknown validation rule")
                        }
                    }
                    else -> throw AppException.UnknownException("Unknown field configuration")
                }
            }
    }
}

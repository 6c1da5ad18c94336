/*
 * Supplies the "communication_language" validators without reading configuration: configRuleKeys
 * is ignored and the result depends on scope alone.
 */
package app.validation.rules

import app.address.error.AppException
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.NotBlankRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject

class JallaLinRules @Inject constructor(
        private val stringRepository: StringProvider
) : LookupService {

    override fun getSourceName() = "communication_language"

    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // IbizaCreateAccount gets exactly one NotBlankRule, even for an empty key list; every
        // other scope throws, also for an empty key list.
        return when (scope) {
            "IbizaCreateAccount" -> {
                listOf(NotBlankRule(
                        errorMessage = stringRepository.getString(R.string.ibiza_registration_communication_language_missed_error))
                ) as List<Validator<T>>
            }
            else -> throw AppException.UnknownException("Unknown validation scope")
        }
    }
}

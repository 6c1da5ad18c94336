/*
 * Builds the validator for the e-mail confirmation field. It accepts only the ChangeEmail scope
 * and the optional e-mail key, which it turns into a NotBlankRule with a localized message.
 */
package app.validation2

import be.dralera.my.R
import app.callables2.ConfigurationRepository
import data.Validator
import app.address.error.AppException
import javax.inject.Inject
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.NotBlankRule

class ConfirmEmailValidationProvider @Inject constructor(
    private val stringRepository: StringProvider,
    private val configurationRepository: ConfigurationRepository
) : LookupService {

    override fun getSourceName() = "confirmEmail"

    override fun <T> queryEntries(
        scope: String,
        configRuleKeys: List<String>
    ): List<Validator<T>> {
        val settings = configurationRepository.getSettings(configRuleKeys).blockingGet()
        // Only the keys of the settings map are used, so the configured values have no effect, and
        // the explicit cast to Validator<T> is unchecked. An unknown scope or key throws.
        return settings.keys.map { key ->
            when (scope) {
                "ChangeEmail" -> when (key) {
                    "validation.rule.optional.GroceryCustomer.email" -> NotBlankRule(
                        stringRepository.getString(R.string.change_email_missed_confirmation_email)
                    ) as Validator<T>

                    else -> throw AppException.UnknownException("Unknown validation rule")
                }

                else -> throw AppException.UnknownException("Unknown field configuration")
            }
        }
    }
}

/*
 * Builds the privacy-policy consent validators for a scope. configRuleKeys is never read, so the
 * list depends only on the scope.
 */
package app.validation.rules

import app.address.error.AppException.UnknownException
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.BooleanRule
import app.validation3.OrRule
import be.dralera.feature.validation.R
import data.Validator
import javax.inject.Inject
import resources.BooleanReader

class PrivacyPolicyRuleProvider @Inject constructor(
        private val stringRepository: StringProvider,
        private val featureSwitcherRepository: BooleanReader
) : LookupService {

    override fun getSourceName() = "privacy_policy"

    /**
     * PaymentMethod yields one OrRule that combines the skip-validation feature flag, read on each
     * call, with a BooleanRule in mode 0. The account-creation scopes yield just the BooleanRule,
     * and any other scope throws with the scope name in the message.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> = when(scope) {
        "PaymentMethod" -> listOf(OrRule<T>(featureSwitcherRepository.getBoolean(R.bool.skip_validation_for_terms_and_conditions_on_payment_screen), BooleanRule(errorMessage = stringRepository[R.string.order_summary_accept_privacy_checkbox_error], mode = 0) as Validator<T>))
        "CreateAccount", "IbizaCreateAccount" -> listOf(BooleanRule(stringRepository[R.string.create_account_privacy_policy_checkbox_error], 0) as Validator<T>)
        else -> throw UnknownException("Unknown validation scope $scope")
    }
}

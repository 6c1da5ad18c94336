/*
 * Builds password validators for a form scope. queryEntries first maps each configured setting to
 * a not-blank rule whose message depends on the scope. For the account-creation and email-adding
 * scopes it then puts one regex rule per password rule from reference data in front of them. Both
 * loads block the calling thread until they finish, and an unknown scope or rule key throws
 * UnknownException in the first step, before any reference data is requested.
 */
package app.validation.rules

import app.address.error.AppException.UnknownException
import app.callables2.ConfigurationRepository
import app.lookup.LookupService
import app.platform.StringProvider
import app.validation3.NotBlankRule
import app.validation3.RegexFindRule
import be.dralera.core.model.reference.PasswordRule
import be.dralera.feature.validation.R
import data.Validator
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import refdata.RefDataSource

/**
 * Nothing is cached: each queryEntries call fetches the settings again and, for the regex scopes,
 * the password rules as well.
 */
class PasswordRuleProvider @Inject constructor(
        private val configurationRepository: ConfigurationRepository,
        private val stringRepository: StringProvider,
        private val referenceDataRepository: RefDataSource
) : LookupService {

    override fun getSourceName() = "password"

    /**
     * Only the key validation.rule.pattern.notEmpty is recognised in every scope, and the setting
     * value is ignored, so each configured key adds a NotBlankRule; several scopes share the same
     * message string.
     */
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    override fun <T> queryEntries(scope: String, configRuleKeys: List<String>): List<Validator<T>> {
        // subscribeOn(Schedulers.io()) runs the settings fetch on the io scheduler, but
        // blockingGet still makes this thread wait for the result.
        val requiredPasswordRules = configurationRepository.getSettings(configRuleKeys).subscribeOn(Schedulers.io())
                .blockingGet()
                .map { (rule, _) ->
                    when (scope) {
                        "LoginPage" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.sign_in_password_missed_error])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "CreateAccount", "IbizaCreateAccount" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.create_account_password_missed_error])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "MykonosEmailAdding" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.change_email_missed_password_error])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "AccountDetails" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.my_account_details_empty_password])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "UpdatePassword" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.change_email_missed_password_error])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "ConfirmPassword" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.change_password_confirm_new_password_empty])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "OrderSummary" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.my_account_details_empty_password])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "ResetPassword" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.change_email_missed_password_error])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        "ChangeEmail" -> when (rule) {
                            "validation.rule.pattern.notEmpty" -> NotBlankRule(stringRepository[R.string.change_email_missed_password_error])
                            else -> throw UnknownException("Unknown validation rule")
                        }
                        else -> throw UnknownException("Unknown field configuration: $scope")
                    }
                }
        // Regex rules come first and the not-blank rules last, because plus appends
        // requiredPasswordRules after the loaded list; for example, two reference-data rules and
        // one configured key give three validators with the not-blank rule last. An empty
        // password-rule list leaves only the not-blank rules, and every other scope returns them
        // unchanged. The final cast to List<Validator<T>> is unchecked.
        return (when (scope) {
            "CreateAccount", "MykonosEmailAdding" -> referenceDataRepository
                    .loadPasswordRules(1)
                    .flatMapObservable(PasswordRuleListUnwrapper::invoke)
                    .map { rule ->
                        RegexFindRule(
                                errorMessage = stringRepository[R.string.create_account_password_error],
                                regex = rule.regex)
                    }
                    .toList()
                    .blockingGet()
                    .plus(requiredPasswordRules)
            "IbizaCreateAccount" -> referenceDataRepository
                    .loadPasswordRules(1)
                    .flatMapObservable(PasswordRuleListUnwrapperAlt::invoke)
                    .map { rule ->
                        RegexFindRule(
                                errorMessage = stringRepository[R.string.create_account_password_error],
                                regex = rule.regex)
                    }
                    .toList()
                    .blockingGet()
                    .plus(requiredPasswordRules)
            else -> requiredPasswordRules
        }) as List<Validator<T>>
    }

    /**
     * Flattens the loaded list into an Observable that emits each PasswordRule in list order, so
     * each one is mapped to its own RegexFindRule.
     */
    object PasswordRuleListUnwrapper : (List<PasswordRule>) -> Observable<PasswordRule> {
        override fun invoke(rules: List<PasswordRule>): Observable<PasswordRule> = Observable.fromIterable(rules)
    }

    /**
     * Does the same as PasswordRuleListUnwrapper; this one is used for the IbizaCreateAccount
     * scope.
     */
    object PasswordRuleListUnwrapperAlt : (List<PasswordRule>) -> Observable<PasswordRule> {
        override fun invoke(rules: List<PasswordRule>): Observable<PasswordRule> = Observable.fromIterable(rules)
    }
}

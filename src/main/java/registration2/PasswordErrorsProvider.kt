/*
 * Checks a new password and emits at most one error field for "password". A blank password is
 * answered straight away with the empty-password message, without loading rules. Otherwise each
 * loaded rule's regex is tested and the rules that fail are collected. The format error is emitted
 * only if at least one rule failed, and the Maybe completes empty when every rule matches.
 */
package registration2

import be.dralera.core.model.reference.PasswordRule
import io.reactivex.Maybe
import io.reactivex.Observable
import refdata.RefDataSource
import app.checkout2.UseCase
import validation.fields.InvalidField
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator

/**
 * Validates new password against rules and returns corresponding error or an empty Maybe if no error.
 */
class PasswordErrorsProvider(
    val refDataRepository: RefDataSource,
    val passwordValidator: PasswordValidator,
    val passwordMatcher: NotBlankRule,
    val emptyError: String,
    val invalidFormatError: String
) : UseCase<Maybe<InvalidField>, String> {

    /**
     * Example: with rules A, B and C where only B fails to match, the list is [B], so one
     * invalidFormatError field is emitted, not one per rule.
     */
    override fun execute(params: String) =
        if (!passwordMatcher.validate(params)) {
            Maybe.fromCallable { InvalidField("password", emptyError, -1) }
        } else { // new password - check against rules
            refDataRepository.loadPasswordRules(1)
                .flatMapObservable(RulesToObservable)
                .filter { rule -> !passwordValidator.containsMatch(params, rule.regex) }
                .toList()
                .filter(NotEmptyCheck)
                .map { InvalidField("password", invalidFormatError, -1) }
        }

    private object RulesToObservable : (List<PasswordRule>) -> Observable<PasswordRule> {
        override fun invoke(rules: List<PasswordRule>) = Observable.fromIterable(rules)
    }

    /**
     * Drops a list with no failed rules, so the Single from toList becomes an empty Maybe.
     */
    private object NotEmptyCheck : (List<PasswordRule>) -> Boolean {
        override fun invoke(rules: List<PasswordRule>) = rules.isNotEmpty()
    }
}

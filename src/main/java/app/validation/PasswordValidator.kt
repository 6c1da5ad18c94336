/*
 * Checks a password in two stages and emits at most one InvalidField. A blank password fails at
 * once with the empty error. Otherwise the loaded password rules each have their regex tried
 * against the password, and the format error is emitted if any rule fails.
 */
package app.validation

import app.checkout2.UseCase
import refdata.RefDataSource
import app.validation3.NotBlankRule
import app.validation3.PasswordValidator as PasswordValidator2
import io.reactivex.Maybe
import io.reactivex.Observable
import validation.fields.InvalidField

class PasswordValidator(
    private val ruleRepository: RefDataSource,
    private val regexMatcher: PasswordValidator2,
    private val requiredValidator: NotBlankRule,
    internal val emptyError: String,
    private val invalidFormatError: String,
) : UseCase<Maybe<InvalidField>, String> {
    override fun execute(param: String): Maybe<InvalidField> {
        return if (!requiredValidator.validate(param)) {
            Maybe.fromCallable { InvalidField("password", emptyError, -1) }
        } else {
            // Failing rules are collected into a list so that several failures still give one
            // error; for example, two failures out of three rules yield one InvalidField, while
            // zero failures complete empty.
            ruleRepository.loadPasswordRules(1)
                .flatMapObservable { Observable.fromIterable(it) }
                .filter { !regexMatcher.containsMatch(param, it.regex) }
                .toList()
                .filter { it.isNotEmpty() }
                .map { InvalidField("password", invalidFormatError, -1) }
        }
    }
}

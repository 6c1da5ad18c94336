/*
 * Loads password rules and reports, for every rule, whether the entered password matches its
 * regex. Unlike the error provider, it keeps all rules, so each can be shown as passed or failed.
 * An empty rule set gives an empty list.
 */
package registration2

import be.dralera.core.model.reference.PasswordRule
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import refdata.RefDataSource
import app.checkout2.UseCase
import app.validation3.PasswordValidator

/**
 * Validates entered password against password rules, marking each rule as passed or not.
 */
class PasswordRulesProvider @Inject constructor(
    val refDataRepository: RefDataSource,
    val passwordValidator: PasswordValidator
) : UseCase<Single<List<PasswordRule>>, String> {

    override fun execute(params: String) =
        refDataRepository.loadPasswordRules(1)
            .flatMapObservable(RulesToList)
            .map { rule ->
                rule.passed = passwordValidator.containsMatch(params, rule.regex)
                // The emitted object is the same rule, with its passed flag overwritten in place.
                rule
            }
            .toList()

    private object RulesToList : (List<PasswordRule>) -> Observable<PasswordRule> {
        override fun invoke(rules: List<PasswordRule>) = Observable.fromIterable(rules)
    }
}

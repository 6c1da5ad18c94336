/*
 * Loads the password rules from reference data and marks each rule passed when its regex is found
 * anywhere in the given password. The marked rules are then gathered back into one list, emitted
 * as a Single.
 */
package app.validation3

import app.checkout2.UseCase
import be.dralera.core.model.reference.PasswordRule
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject
import refdata.RefDataSource

class PasswordRulesUseCase @Inject constructor(
    private val refDataRepository: RefDataSource,
    private val passwordValidator: PasswordValidator
): UseCase<Single<List<PasswordRule>>, String> {

    override fun execute(arg: String): Single<List<PasswordRule>> {

        return refDataRepository.loadPasswordRules(1)
            .flatMapObservable { Observable.fromIterable(it) }
            .map {
                // Sets the flag on the loaded rule object itself, and that same instance is passed
                // on.
                it.passed = passwordValidator.containsMatch(arg, it.regex)
                return@map it
            }
            .toList()
    }
}

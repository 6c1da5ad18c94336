/*
 * Validates the login form, where only the "uid" field has rules. The email rules factory turns
 * three rule keys into rules under the "IbizaWelcomeEmailCheck" name, and these are wrapped in a
 * FieldValidator for "uid". fetch runs that validator on the login field's current value. observe
 * calls fetch for every key of the form's field map and passes the list of results to
 * validateFlatMap.
 */
package app.login

import app.validation.rules.EmailValidationRules
import validation.fields.InvalidField
import data.RemoteDataSource
import app.checkout2.FieldValidator
import io.reactivex.Maybe
import io.reactivex.Completable
import javax.inject.Inject
import form.validation.validateFlatMap

class LoginFieldValidator @Inject constructor(
    private val emailFieldValidationFactory: EmailValidationRules,
) : RemoteDataSource<LoginForm> {

    /**
     * Built on first use, so the factory is queried once per validator instance.
     */
    private val uidRules by lazy {
        val ruleKeys = listOf(
            "validation.rule.maxLength.generic.email",
            "validation.rule.optional.GroceryCustomer.email",
            "validation.rule.pattern.basic.email"
        )
        val rules = emailFieldValidationFactory.queryEntries<String?>("IbizaWelcomeEmailCheck", ruleKeys)
        FieldValidator("uid", rules)
    }

    /**
     * Any field name other than "uid" yields an empty Maybe, meaning no invalid field is reported.
     */
    override fun fetch(holder: LoginForm, field: String): Maybe<InvalidField> {
        return when (field) {
            "uid" -> uidRules.execute(holder.login.valueLiveData.value)
            else -> Maybe.empty()
        }
    }

    override fun observe(holder: LoginForm): Completable {
        return holder.fieldsMap.keys
            .map { fetch(holder, it) }
            .validateFlatMap { Completable.complete() }
    }
}

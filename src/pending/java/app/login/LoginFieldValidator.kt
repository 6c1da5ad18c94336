package app.login

import app.validation.rules.EmailValidationRules
import validation.fields.InvalidField
import data.RemoteDataSource
import app.checkout2.FieldValidator
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Completable
import javax.inject.Inject
import validation.validateFlatMap
import io.reactivex.rxjava3.core.Flowable

class LoginFieldValidator @Inject constructor(
    private val emailFieldValidationFactory: EmailValidationRules,
) : RemoteDataSource<LoginForm> {

    /**
     * Built on first use, so the rule lookup runs once per validator instance.
     */
    private val uidRules by lazy {
        val ruleKeys = ListUtils.createList(
            "validation.rule.maxLength.generic.email",
            "validation.rule.optional.GroceryCustomer.email",
            "validation.rule.pattern.basic.email"
        )
        // Resolves the three listed rule keys under the "IbizaWelcomeEmailCheck" name.
        val rules = emailFieldValidationFactory.queryEntries("IbizaWelcomeEmailCheck", ruleKeys)
        FieldValidator("uid", rules)
    }

    /**
     * Only "uid" is checked; any other field name gives an empty Maybe, meaning no error.
     */
    override fun fetch(holder: LoginForm, field: String): Maybe<InvalidField> {
        return when (field) {
            "uid" -> uidRules.execute(holder.login.valueLiveData.value)
            else -> Maybe.empty()
        }
    }

    /**
     * Runs fetch for every registered field name, so non-"uid" fields add nothing.
     */
    override fun observe(holder: LoginForm): Flowable<*> {
        return holder.fields.keys
            .map { fetch(holder, it) }
            .validateFlatMap { Completable.complete() }
    }
}

/*
 * Validates the login form one field at a time: uid uses the email rules from
 * LoginFieldValidationFactory, password uses PasswordRuleProvider rules, and observe merges the
 * results for each field.
 */
package login.form

import app.checkout2.FieldValidator
import app.validation.rules.PasswordRuleProvider
import data.RemoteDataSource
import form.validation.validateFlatMap
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Form validation transformation. Validation rules are taken from the configuration by the field validation factories.
 */
class LoginFormValidation @Inject constructor(
    private val loginFieldValidationFactory: LoginFieldValidationFactory,
    private val passwordFieldValidationFactory: PasswordRuleProvider
) : RemoteDataSource<LoginForm> {

    /**
     * Lazy, so the blocking configuration read happens on the first validation rather than at
     * injection, and the built rules are then reused.
     */
    private val loginValidation by lazy {
        FieldValidator("uid", loginFieldValidationFactory.queryEntries<String?>(
            "LoginPage", listOf("validation.rule.maxLength.generic.email", "validation.rule.optional.GroceryCustomer.email", "validation.rule.pattern.basic.email")
        ))
    }

    private val passwordValidation by lazy {
        FieldValidator("password", passwordFieldValidationFactory.queryEntries<String?>("LoginPage", listOf("validation.rule.pattern.notEmpty")))
    }

    /**
     * Runs fetch for every key in the form's fields map.
     */
    override fun observe(holder: LoginForm) = holder.fieldsMap.keys.map { fetch(holder, it) }.validateFlatMap { Completable.complete() }

    /**
     * Validates the field's current value; keys other than uid and password give an empty Maybe.
     */
    override fun fetch(holder: LoginForm, field: String) = when (field) {
        "uid" -> loginValidation.execute(holder.login.value.value)
        "password" -> passwordValidation.execute(holder.password.value.value)
        else -> Maybe.empty()
    }
}

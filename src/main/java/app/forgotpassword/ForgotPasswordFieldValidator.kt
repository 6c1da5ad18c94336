/*
 * Checks the forgot-password form's email. The only field it validates is "uid", using rules read
 * from configuration and built once into a FieldValidator. fetch validates one field, and observe
 * runs fetch for every field key in the form and merges the results through validateFlatMap.
 */
package app.forgotpassword

import app.checkout2.FieldValidator
import data.RemoteDataSource
import form.validation.validateFlatMap
import io.reactivex.Completable
import io.reactivex.Maybe
import validation.fields.InvalidField
import javax.inject.Inject

internal class ForgotPasswordFieldValidator @Inject constructor(
    private val loginFieldValidationFactory: ForgotPasswordRulesFactory
) : RemoteDataSource<ForgotPasswordForm> {

    /**
     * Kotlin's default lazy is synchronized, so the rules are built once, on the first "uid"
     * fetch, and that call waits on the factory's blocking configuration read.
     */
    private val lazyRules by lazy {
        val requestedRuleKeys = listOf(
            "validation.rule.maxLength.generic.email",
            "validation.rule.pattern.basic.email",
            "validation.rule.optional.GroceryCustomer.email"
        )
        loginFieldValidationFactory
            .queryEntries<String?>(
                "IbizaForgottenPassword",
                requestedRuleKeys
            )
            .let {
                FieldValidator(
                    fieldType = "uid",
                    validators = it
                )
            }
    }

    override fun fetch(holder: ForgotPasswordForm, field: String): Maybe<InvalidField> =
        when (field) {
            "uid" -> lazyRules.execute(holder.email.valueLiveData.value)
            else -> Maybe.empty()
        }

    override fun observe(holder: ForgotPasswordForm) = holder.fields.keys
        .map { fetch(holder, it) }
        .validateFlatMap { Completable.complete() }
}

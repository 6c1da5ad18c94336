/*
 * Validates the registration form one field at a time. Each field has a FieldValidator built
 * lazily from its rule provider for the "IbizaCreateAccount" context and a list of rule keys.
 * fetch picks the validator by field key and runs it on the field's current value, giving a
 * Maybe<InvalidField>. observe runs fetch on every key in the holder's fields and combines the
 * results with validateFlatMap, using CompleteResultFactory.
 */
package registration.form

import data.RemoteDataSource
import io.reactivex.Completable
import io.reactivex.Maybe
import form.validation.validateFlatMap
import app.checkout2.FieldValidator
import validation.fields.InvalidField
import app.validation.rules.JallaLinRules
import app.validation.rules.EmailValidationRules
import app.validation.rules.PasswordRuleProvider
import app.validation.rules.PrivacyPolicyRuleProvider
import javax.inject.Inject

class RegistrationFormValidator
@Inject
constructor(
    private val emailFieldValidationFactory: EmailValidationRules,
    private val passwordFieldValidationFactory: PasswordRuleProvider,
    private val jallaLinValidationFactory: JallaLinRules,
    private val privacyPolicyValidationFactory: PrivacyPolicyRuleProvider
) : RemoteDataSource<registration.form.IbizaRegistrationForm> {

    // Lazy, so the rule lookup waits until the first validation and then happens once for each
    // validator instance.
    private val emailRules =
        lazy {
            FieldValidator(
                "uid",
                emailFieldValidationFactory.queryEntries<String?>(
                    "IbizaCreateAccount",
                    listOf(
                        "validation.rule.maxLength.generic.email",
                        "validation.rule.optional.GroceryCustomer.email",
                        "validation.rule.pattern.generic.email"
                    )
                )
            )
        }

    private val passwordRules =
        lazy {
            // The password validator asks only for the notEmpty pattern rule.
            FieldValidator(
                "password",
                passwordFieldValidationFactory.queryEntries<String?>(
                    "IbizaCreateAccount",
                    listOf(
                        "validation.rule.pattern.notEmpty"
                    )
                )
            )
        }

    private val languageRules =
        lazy {
            FieldValidator(
                "communication_language",
                jallaLinValidationFactory.queryEntries<String?>(
                    "IbizaCreateAccount",
                    listOf()
                )
            )
        }

    private val privacyPolicyRules =
        lazy {
            FieldValidator(
                "privacy_policy",
                privacyPolicyValidationFactory.queryEntries<Boolean?>(
                    "IbizaCreateAccount",
                    listOf()
                )
            )
        }


    // Values are passed through as read from the LiveData, so an unset field reaches the validator
    // as null.
    override fun fetch(holder: IbizaRegistrationForm, field: String): Maybe<InvalidField> =
        when (field) {
            "uid" -> emailRules.value.execute(holder.email.valueLiveData.value)
            "password" -> passwordRules.value.execute(holder.password.valueLiveData.value)
            "communication_language" -> languageRules.value.execute(holder.language.valueLiveData.value?.value)
            "privacy_policy" -> privacyPolicyRules.value.execute(holder.privacyPolicy.valueLiveData.value)
            else -> Maybe.empty()
        }

    // Keys with no matching case in fetch give Maybe.empty, so they add no invalid field to the
    // combined result.
    override fun observe(holder: IbizaRegistrationForm): Completable =

        holder.fields.keys.map { fetch(holder, it) }.validateFlatMap(CompleteResultFactory)

}

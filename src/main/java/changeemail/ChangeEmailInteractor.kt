/*
 * Holds the field validators for the change-email form. Each validator is built lazily from named
 * rule keys under the "ChangeEmail" scope. The field names "uid", "confirmEmail" and "password"
 * are the same keys the view model uses for its error LiveData. changeEmail only validates: it
 * combines the confirm-email rules with a pairing check and yields at most one InvalidField.
 */
package changeemail

import app.checkout2.FieldValidator
import app.validation2.ConfirmEmailValidationProvider
import validation.fields.InvalidField
import javax.inject.Inject
import javax.inject.Named
import app.params.CustomizedParamsConverter
import app.validation.rules.EmailValidationRules
import app.validation.rules.PasswordRuleProvider
import app.validation.CountryPairRule

import io.reactivex.Maybe

class ChangeEmailInteractor @Inject constructor(
    private val emailFieldValidationFactory: EmailValidationRules,
    private val confirmEmailFieldValidationFactory: ConfirmEmailValidationProvider,
    private val passwordFieldValidationFactory: PasswordRuleProvider,
    val saveEmailUseCase: SaveEmailUseCase,
    val logoutUseCase: CustomizedParamsConverter,
    @Named("ChangeEmailconfirmEmail") private val confirmationUseCase: CountryPairRule
) {

    /**
     * The email field is keyed "uid", so its errors land in the view model's uidError.
     */
    val emailValidator by lazy {
        FieldValidator<String?>(
            "uid",
            emailFieldValidationFactory.queryEntries(
                "ChangeEmail",
                listOf("validation.rule.optional.GroceryCustomer.email", "validation.rule.pattern.generic.email", "validation.rule.maxLength.generic.email")
            )
        )
    }

    val confirmEmailValidator by lazy {
        FieldValidator<String?>(
            "confirmEmail",
            confirmEmailFieldValidationFactory.queryEntries(
                "ChangeEmail",
                listOf("validation.rule.optional.GroceryCustomer.email")
            )
        )
    }

    val passwordValidator by lazy {
        FieldValidator<String?>(
            "password",
            passwordFieldValidationFactory.queryEntries(
                "ChangeEmail",
                listOf("validation.rule.pattern.notEmpty")
            )
        )
    }

    /**
     * Yields the first InvalidField found, or completes empty when both checks pass.
     */
    fun changeEmail(uid: String?, confirmEmail: String?): Maybe<InvalidField> {
        val confirmEmailLoginValidation = confirmEmailValidator.execute(
            confirmEmail
        )
        // Nulls become empty strings, so the pairing rule always receives two non-null values.
        val confirmEmailValidation = confirmationUseCase.execute(uid.orEmpty() to confirmEmail.orEmpty())

        // concat subscribes to the two sources in order, and firstElement stops after the first
        // emission. If the confirm-email rules already report an error, that error wins over the
        // pairing result.
        return Maybe.concat(confirmEmailLoginValidation, confirmEmailValidation).firstElement()
    }
}

/*
 * Holds the password-related use cases and rules injected for the change-password flow and builds
 * field validators from them. validatePassword chains a not-empty check and a current/new pair
 * rule, returning the first invalid field they report.
 */
package changepassword

import app.checkout2.FieldValidator
import javax.inject.Inject
import javax.inject.Named
import app.validation3.PasswordRulesUseCase
import io.reactivex.Maybe
import app.reference.ReferenceDataSource
import app.validation.rules.PasswordRuleProvider
import app.params.CustomizedParamsConverter
import validation.fields.InvalidField
import app.validation.LanguagePairRule
import app.validation.PasswordValidator

class ChangePasswordValidator @Inject constructor(
    val passwordFieldValidationFactory: PasswordRuleProvider,
    val updatePasswordUseCase: ChangePasswordUseCase,
    val realTimePasswordValidator: PasswordRulesUseCase,
    val loadPasswordValidationRulesUseCase: ReferenceDataSource,
    val logoutUseCase: CustomizedParamsConverter,
    @Named("UpdatePasswordpassword")
    val passwordValidator: PasswordValidator,
    @Named("UpdatePasswordconfirmPassword")
    val confirmationUseCase: LanguagePairRule
) {
    /**
     * Built lazily on first access, using the "UpdatePassword" rule context with only the
     * not-empty pattern.
     */
    val currentPasswordField: FieldValidator<String> by lazy {
        FieldValidator(
            "currentPassword",
            passwordFieldValidationFactory.queryEntries(
                "UpdatePassword",
                listOf("validation.rule.pattern.notEmpty")
            )
        )
    }

    val confirmPasswordField: FieldValidator<String> by lazy {
        FieldValidator(
            "confirmPassword",
            passwordFieldValidationFactory.queryEntries(
                "ConfirmPassword",
                listOf("validation.rule.pattern.notEmpty")
            )
        )
    }

    /**
     * Maybe.concat subscribes to the pair rule only after the not-empty check completes empty, and
     * firstElement stops at the first emission. If the first check fails, only its InvalidField is
     * returned. confirmationUseCase.execute is still called eagerly to create its Maybe.
     */
    fun validatePassword(currentPassword: String, newPassword: String): Maybe<InvalidField> {
        val cv = confirmPasswordField.execute(newPassword)
        val ncv = Pair(currentPassword, newPassword)
        return Maybe.concat(cv, confirmationUseCase.execute(ncv)).firstElement()
    }
}

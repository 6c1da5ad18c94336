package app.resetpassword.ui

import app.checkout2.FieldValidator
import app.helpandsupport.GetSupportPhoneNumberUseCase
import app.password.RequestPasswordResetUseCase
import app.password.ResetPasswordViaMobileUseCase
import app.reference.ReferenceDataSource
import app.validation.LanguagePairRule
import app.validation.PasswordValidator
import validation.fields.InvalidField
import app.validation.rules.PasswordRuleProvider
import app.validation3.PasswordRulesUseCase
import cart.factory.ListUtils
import javax.inject.Inject
import javax.inject.Named
import io.reactivex.Maybe
import rx.maybe.ValidationMaybe

class ResetPasswordInteractor @Inject constructor(
  val passwordFieldValidationFactory: PasswordRuleProvider,
  val resetPasswordViaMobile: ResetPasswordViaMobileUseCase,
  val getResetPasswordToken: RequestPasswordResetUseCase,
  val realTimePasswordValidator: PasswordRulesUseCase,
  val loadPasswordValidationRulesUseCase: ReferenceDataSource,
  @Named(value = "UpdatePasswordpassword") val passwordValidator: PasswordValidator,
  @Named(value = "UpdatePasswordconfirmPassword") val confirmationUseCase: LanguagePairRule,
  getSupportPhoneNumber: GetSupportPhoneNumberUseCase
) {

  /**
   * Built on first confirmation check and reused; it only applies the not-empty pattern to the
   * "confirmPassword" field.
   */
  private val confirmPasswordRule = lazy {
    FieldValidator(
      "confirmPassword",
      passwordFieldValidationFactory.create(
        "ConfirmPassword",
        ListUtils.listOf("validation.rule.pattern.notEmpty")
      )
    )
  }

  /**
   * Concatenates the two checks in order: the not-empty rule on the confirmation alone, then the
   * rule comparing the (password, confirmation) pair. Null inputs are passed on unchanged.
   */
  fun validateConfirmation(password: String?, confirmation: String?): ValidationMaybe<InvalidField> {
    return ValidationMaybe(
      Maybe.concat(
        confirmPasswordRule.value.validate(confirmation),
        confirmationUseCase.validate(password to confirmation)
      )
    )
  }
}

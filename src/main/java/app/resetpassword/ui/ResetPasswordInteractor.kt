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
    FieldValidator<String>(
      "confirmPassword",
      passwordFieldValidationFactory.queryEntries(
        "ConfirmPassword",
        ListUtils.listOf("validation.rule.pattern.notEmpty")
      )
    )
  }

  /**
   * Concatenates the two checks in order: the not-empty rule on the confirmation alone, then the
   * rule comparing the (password, confirmation) pair. Null inputs are checked as empty text.
   */
  fun validateConfirmation(password: String?, confirmation: String?): Maybe<InvalidField> {
    // The first check that reports an invalid field wins; the second runs only if the first
    // completes empty.
    return Maybe.concat(
        confirmPasswordRule.value.execute(confirmation.orEmpty()),
        confirmationUseCase.execute(password.orEmpty() to confirmation.orEmpty())
      ).firstElement()
  }
}

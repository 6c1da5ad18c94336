/*
 * Backs an e-mail verification screen: it holds lazily built validators for an e-mail (uid) field
 * and a password field, and wraps use cases as RxJava Completables that save a new address, check
 * whether an address is taken and send a verification mail. The validators come from rule ids
 * looked up per component key, and nothing is built until a caller reads them. Saving chains the
 * logout with andThen, so the logout is subscribed only after the save completes and is skipped
 * when the save fails.
 */
package app.emailverification

import app.params.CustomizedParamsConverter
import app.checkout2.FieldValidator
import app.navigation18.EmailVerificationNavigator
import app.sms.verification.VerifyEmailUseCase
import app.validation.rules.EmailValidationRules
import app.validation.rules.PasswordRuleProvider
import changeemail.SaveEmailUseCase
import onboarding.CheckIfUidExistsUseCase
import app.params.Params
import be.dralera.feature.user.model.retrofit.request.UpdateUserEmailRequest
import io.reactivex.Completable
import welcome.Welcome
import javax.inject.Inject

class EmailVerificationViewModel @Inject constructor(
	private val verifyEmailAddressUseCase: VerifyEmailUseCase,
	private val checkIfUidExistsUseCase: CheckIfUidExistsUseCase,
	private val saveEmailUseCase: SaveEmailUseCase,
	private val logoutUseCase: CustomizedParamsConverter,
	private val emailFieldValidationFactory: EmailValidationRules,
	private val passwordFieldValidationFactory: PasswordRuleProvider,
	private val emailVerificationNavigator: EmailVerificationNavigator,
) {

	/**
	 * The validators are exposed as Lazy rather than delegated, so callers read .value, which
	 * builds the validator once and keeps it; its rules come from the e-mail factory for the
	 * component key and the three rule ids below.
	 */
	val uidValidationState: Lazy<FieldValidator<String>> = lazy {
		val rules = emailFieldValidationFactory.queryEntries<String>(
			EMAIL_ADDING_COMPONENT,
			arrayListOf(
				VALIDATION_RULE_GROCERY_CUSTOMER_EMAIL,
				VALIDATION_RULE_GENERIC_EMAIL_PATTERN,
				VALIDATION_RULE_GENERIC_EMAIL_MAX_LENGTH
			)
		)
		FieldValidator<String>(UID, rules)
	}

	val passwordValidationState: Lazy<FieldValidator<String>> = lazy {
		// The password field asks its factory for the not-empty rule only.
		val rules = passwordFieldValidationFactory.queryEntries<String>(EMAIL_ADDING_COMPONENT, listOf(VALIDATION_RULE_NOT_EMPTY))
		FieldValidator<String>(PASSWORD, rules)
	}

	/** Saves the new e-mail address and signs the user out, so the next login uses it. */
	fun updateUserEmailAndLogout(request: UpdateUserEmailRequest): Completable =
		saveEmailUseCase.execute(request).andThen(logoutUseCase.execute(Params()))

	/**
	 * Completes when the address already belongs to an account; fails with
	 * WelcomeEmailNotExistsException when it is still free.
	 */
	fun checkEmailExistence(email: String): Completable = checkIfUidExistsUseCase.execute(Welcome(email))

	/** Sends the verification mail for the signed-in user's address. */
	fun verifyEmailAddress(): Completable = verifyEmailAddressUseCase.execute(null) as Completable

	private companion object {
		const val EMAIL_ADDING_COMPONENT = "MykonosEmailAdding"
		const val UID = "uid"
		const val PASSWORD = "password"
		const val VALIDATION_RULE_GROCERY_CUSTOMER_EMAIL = "validation.rule.optional.GroceryCustomer.email"
		const val VALIDATION_RULE_GENERIC_EMAIL_PATTERN = "validation.rule.pattern.generic.email"
		const val VALIDATION_RULE_GENERIC_EMAIL_MAX_LENGTH = "validation.rule.maxLength.generic.email"
		const val VALIDATION_RULE_NOT_EMPTY = "validation.rule.pattern.notEmpty"
	}

}

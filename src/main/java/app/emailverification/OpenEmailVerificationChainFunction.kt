/*
 * Function object that forwards its CustomizedParams straight to the navigator's e-mail
 * verification navigation.
 */
package app.emailverification

import app.navigation18.EmailVerificationNavigator
import app.params.CustomizedParams

class OpenEmailVerificationChainFunction(
	private val navigator: EmailVerificationNavigator,
) : (CustomizedParams) -> Unit {

	override fun invoke(args: CustomizedParams) = navigator.navigateToEmailVerification(args)

}

/*
 * Contract for starting email verification and reporting its outcome as a success flag.
 */
package app.navigation18

import app.params.CustomizedParams

interface EmailVerificationNavigator {
    fun navigateToEmailVerification(launchParams: CustomizedParams)
    fun finishWithResult(success: Boolean)
}

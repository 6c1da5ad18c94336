/*
 * Implements the email verification navigator on WebNavigator. Entering the flow resets the
 * navigation stack. Finishing the flow hands the success flag out through an external intent.
 */
package app.navigation18

import android.content.Intent
import javax.inject.Inject
import app.navigation7.LoginRoute
import app.params.CustomizedParams
import pelmeto.WebNavigator
import ibiza.navigation.WelcomeIntent

class RouterEmailVerificationNavigator @Inject constructor(val router: WebNavigator) :
    EmailVerificationNavigator {

    override fun navigateToEmailVerification(launchParams: CustomizedParams) {
        // If either flag is set, the user goes to the welcome screen with no deep link. Only when
        // both are false does the login screen open, carrying the logout reason and a next-screen
        // label.
        if (launchParams.isIbiza || launchParams.isUserRegistrationFeatureTurnedOn) {
            router.resetToItem(
                    WelcomeIntent(
                        linkNavigation = null
                    )
            )
        } else {
            router.resetToItem(
                    LoginRoute(
                            logoutReason = launchParams.reason,
                            nextScreen = "Email verification"
                    )
            )
        }
    }

    override fun finishWithResult(success: Boolean) {
        val intent = Intent().apply {
            putExtra(SUCCESS, success)
        }
        // The intent names no target and carries only the success extra under SUCCESS.
        router.openExternalIntent(intent)
    }

    companion object {
        const val SUCCESS = "feature.email.verification.extra.key.success"
    }
}

/*
 * Implements the profile step screen callbacks by forwarding each event to one of three
 * navigators. Email events go to the email verification navigator and the phone number result goes
 * to the SMS presenter. Address, account details and dialing go to the web navigator. Nothing is
 * stored between calls.
 */
package app.profile.steps

import app.navigation.debug.MyAccountDetailsIntentFactory
import app.address.routing.AddAddressScreen
import app.navigation18.RouterEmailVerificationNavigator
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep
import app.navigation16.ScreenCallbacks
import app.feature.sms.SmsVerificationPresenter
import pelmeto.WebNavigator
import javax.inject.Inject

/**
 * Navigation logic between each of the profile completion step screen
 */
class StepNavigator @Inject constructor(
    val router: WebNavigator,
    val emailNavigation: RouterEmailVerificationNavigator,
    val smsNavigator: SmsVerificationPresenter
) : ScreenCallbacks {
    override fun onScreenError(email: String, stepType: ProfileCompletionStep) {
        emailNavigation.verifyEmail(email, stepType)
    }

    override fun onScreenShown(stepType: ProfileCompletionStep) {
        emailNavigation.showEmailVerification(stepType)
    }

    override fun onScreenToggled(stepType: ProfileCompletionStep, isAdd: Boolean) {
        // NEXT uses resetToItem; other steps replace the current item and pass request code 998
        // for the result.
        when (stepType) {
            ProfileCompletionStep.NEXT -> {
                val actionResetToAddAddress = AddAddressScreen(false, isProfileFlow = true, isAdd = isAdd)
                router.resetToItem(actionResetToAddAddress)
            }

            else -> {
                val actionToAddAddress = AddAddressScreen(false, isProfileFlow = true, isAdd = isAdd)
                router.showItemReplacing(actionToAddAddress, requestCode = 998)
            }
        }
    }

    override fun onScreenDismissed(stepType: ProfileCompletionStep) {
        // Same split as toggling: NEXT resets to account details, and others go through
        // openItemMaybeModal with true.
        when (stepType) {
            ProfileCompletionStep.NEXT ->
                router.resetToItem(MyAccountDetailsIntentFactory(true, true))

            else -> {
                router.openItemMaybeModal(MyAccountDetailsIntentFactory(true, true), true)
            }
        }
    }

    override fun onScreenResult(phoneNumber: String, stepType: ProfileCompletionStep) {
        // The SMS flow receives the step as its option, along with a true flag.
        smsNavigator.navigateToVerification(phoneNumber, true, option = stepType)
    }

    override fun showMessage(number: String) {
        router.dialNumber(number)
    }
}

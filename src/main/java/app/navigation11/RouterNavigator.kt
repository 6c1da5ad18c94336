/*
 * Implements Navigator by forwarding each action to the injected WebNavigator. Dialogs become a
 * ConfirmDialogScreen command. Debug data and the reset success go out as intents carrying one
 * string extra. Phone verification opens a fragment screen built from the result.
 */
package app.navigation11

import android.content.Intent
import androidx.annotation.StringRes
import app.navigation.screens.ConfirmDialogScreen
import app.sms.verification2.VerificationResult
import javax.inject.Inject
import navigation.screens.MiscScreens
import pelmeto.WebNavigator

class RouterNavigator @Inject constructor(private val router: WebNavigator) : Navigator {

    override fun openDebugData(debugData: String) {
        // The intent carries only this keyed extra, with no action or target set here.
        val intent = Intent().putExtra("be.dralera.debug.navigator.extra.data.key", debugData)
        router.openExternalIntent(intent)
    }

    override fun showDialog(
            @StringRes titleRes: Int?,
            @StringRes messageRes: Int?,
            @StringRes positiveRes: Int?,
            backNavigationReference: (() -> Unit)?,
            @StringRes negativeRes: Int?,
            negativeAction: () -> Unit
    ) {
        // The back navigation runs on the positive button; without one that button only closes.
        val screen = ConfirmDialogScreen(
                titleResId = titleRes,
                messageResId = messageRes,
                positiveTextResId = positiveRes,
                negativeTextResId = negativeRes,
                positiveClick = backNavigationReference ?: {},
                negativeClick = negativeAction
        )
        router.dispatchCommand(screen)
    }

    override fun close() {
        // Closing pops to the root rather than removing a single screen.
        router.popToRoot()
    }

    override fun showBottomSheet() {
        router.showItemReplacing(MiscScreens(1), 886)
    }

    override fun openPhoneVerification(verificationResult: VerificationResult) {
        router.openItemMaybeModal(PhoneVerificationFragmentFactory(verificationResult), true)
    }

    override fun openPasswordResetSuccess(phoneNumber: String) {
        // As with the debug intent, the phone number is the only extra and is set under a fixed
        // key.
        val intent = Intent().putExtra("be.dralera.feature.sms.verification.feature.reset.password.success", phoneNumber)
        router.openExternalIntent(intent)
    }
}

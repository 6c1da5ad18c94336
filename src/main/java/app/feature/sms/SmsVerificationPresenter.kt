/*
 * Sends the SMS verification flow's exits and dialogs through the injected router. Two flags carry
 * state between calls. resultRequested is set by markResultRequested or register and cleared by
 * prepare; it decides whether each return method sends its intent as an activity result or as an
 * external intent. autoDismiss is cleared by finishFlow and restored by prepare, and only
 * returnSuccess reads it. A run should call prepare first, then register if a result is wanted,
 * before any return method.
 */
package app.feature.sms

import android.content.Intent
import androidx.annotation.StringRes
import app.misc.isTrue
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep
import app.navigation.screens.ConfirmDialogScreen
import app.sms.verification2.VerificationResult
import javax.inject.Inject
import pelmeto.WebNavigator

/**
 * Implementation of [SmsVerificationNavigator] using [WebNavigator] as command dispatcher.
 *
 * @property router dispatches navigation commands to Screen/Fragment/Activity instances.
 */
class SmsVerificationPresenter @Inject constructor(
    private val router: WebNavigator
) : SmsVerificationNavigator {

    /**
     * Once true, the return methods answer through openActivityResult and goBack pops to root; it
     * stays true until prepare runs.
     */
    private var resultRequested = false

    /**
     * Only returnSuccess passes this on; every other result path passes true.
     */
    private var autoDismiss = true

    override fun goBack() {
        if (resultRequested) {
            router.popToRoot()
        } else {
            // Without a requested result, goBack calls openIntent with null instead of popping.
            router.openIntent(null)
        }
    }

    override fun finishFlow() {
        // This only matters for a later returnSuccess sent while resultRequested is true.
        autoDismiss = false
    }

    override fun returnSuccess(result: VerificationResult?) {
        val intent = Intent()
            .putExtra("be.dralera.feature.sms.verification.feature.sms.verification.success", result)

        if (resultRequested) {
            // Passes autoDismiss rather than true, so a finishFlow call beforehand sends false
            // here.
            router.openActivityResult(intent, autoDismiss)
        } else {
            router.openExternalIntent(intent)
        }
    }

    override fun returnFailure(failed: String?) {
        val intent = Intent()
            .putExtra("be.dralera.feature.sms.verification.feature.sms.verification.failed", failed)

        if (resultRequested) {
            // Always passes true; finishFlow has no effect on this path.
            router.openActivityResult(intent, true)
        } else {
            router.openExternalIntent(intent)
        }
    }

    override fun returnToMain() {
        val intent = Intent().apply {
            action = Intent.ACTION_MAIN
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Inside apply, action is the intent's own action, just set to ACTION_MAIN, so the
            // extra holds "android.intent.action.MAIN".
            putExtra(KEY_NEXT_SCREEN_ACTION, action)
        }

        if (resultRequested) {
            router.openActivityResult(intent, true)
        } else {
            router.openExternalIntent(intent)
        }
    }

    override fun markResultRequested() {
        resultRequested = true
    }

    override fun returnPhoneNumber(phoneNumber: String) {
        router.dialNumber(phoneNumber)
    }

    // Clears what an earlier run set: no result requested, and success dismisses the screen again.
    override fun prepare() {
        resultRequested = false
        autoDismiss = true
    }

    /**
     * Has the same effect as markResultRequested: both only set the flag.
     */
    override fun register() = markResultRequested()

    override fun showDialog(
        @StringRes title: Int?,
        @StringRes message: Int,
        @StringRes positiveButtonText: Int,
        @StringRes neutralButtonText: Int,
        @StringRes negativeButtonText: Int,
        onPositiveButtonClick: () -> Unit,
        onNeutralButtonClick: () -> Unit,
        isDestructive: Boolean,
    ) {
        // The dialog screen has no destructive style, so isDestructive is not passed on.
        val screen = ConfirmDialogScreen(
            title, message, positiveButtonText, negativeButtonText, neutralButtonText,
            positiveClick = onPositiveButtonClick,
            neutralClick = onNeutralButtonClick
        )
        router.dispatchCommand(screen)
    }

    @Suppress("kotlin:S107")
    override fun showDialog(
        @StringRes title: Int?,
        @StringRes message: Int?,
        @StringRes positive: Int,
        @StringRes negative: Int?,
        @StringRes neutral: Int?,
        positiveAction: () -> Unit,
        negativeAction: () -> Unit,
        cancelable: Boolean,
        hasEditText: Boolean,
        editTextHint: Boolean
    ) {
        // The first seven arguments go by position and follow the ConfirmDialogScreen constructor.
        // The dialog screen has no text field, so hasEditText and editTextHint are not passed on.
        val screen = ConfirmDialogScreen(
            title, message, positive, negative, neutral, positiveAction, negativeAction,
            cancelable = cancelable
        )
        router.dispatchCommand(screen)
    }

    override fun navigateToVerification(
        phoneNumber: String,
        phoneForSaving: Boolean,
        token: String?,
        progressVisible: Boolean,
        screenType: Int?,
        smsStep: ProfileCompletionStep?
    ) {
        // Example: START or NEXT gives true; null or any other step gives false.
        val completeProfile = smsStep == ProfileCompletionStep.START || smsStep == ProfileCompletionStep.NEXT
        val screen = SmsVerificationIntentFactory(
            phoneNumber,
            phoneForSaving,
            token,
            screenType,
            completeProfile
        )

        // NEXT is checked first, so it resets to the screen even when progressVisible is true. The
        // other two branches both pass 2035 unchanged.
        if (smsStep == ProfileCompletionStep.NEXT) {
            router.resetToItem(screen)
        } else if (progressVisible) {
            router.showItemReplacing(screen, 2035)
        } else {
            router.showItemAt(screen, 2035)
        }
    }

    override fun returnWithError(returning: Boolean?, error: String?) {
        val intent = Intent().apply {
            putExtra("be.dralera.feature.sms.verification.feature.sms.verification.failed", error)
            // returning is nullable, and isTrue() turns it into the Boolean stored under the
            // return key.
            putExtra("be.dralera.feature.sms.verification.feature.sms.verification.return", returning.isTrue())
        }
        if (resultRequested) {
            router.openActivityResult(intent, true)
        } else {
            router.openExternalIntent(intent)
        }
    }

    override fun returnValidationError(validationError: String?) {
        val intent = Intent().apply {
            // Example: returnValidationError("Code too short") sends failed = "validationError"
            // and error = "Code too short". Receivers can tell this case from returnFailure by
            // that literal under the failed key.
            putExtra("be.dralera.feature.sms.verification.feature.sms.verification.failed", "validationError")
            putExtra("be.dralera.feature.sms.verification.feature.sms.verification.error", validationError)
        }
        if (resultRequested) {
            router.openActivityResult(intent, true)
        } else {
            router.openExternalIntent(intent)
        }
    }

    private companion object {
        const val KEY_NEXT_SCREEN_ACTION = "be.dralera.feature.sms.verification.navigator.next.screen.action"
    }
}

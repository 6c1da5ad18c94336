package app.feature.sms

import androidx.annotation.StringRes
import app.navigation16.ProfileCompletionNavigator.ProfileCompletionStep
import app.sms.verification2.VerificationResult

/**
 * Ways to leave the SMS verification flow or move within it.
 */
interface SmsVerificationNavigator {
    fun goBack()
    fun finishFlow()
    fun returnSuccess(verificationResult: VerificationResult?)
    fun returnFailure(failed: String?)
    fun returnToMain()

    /**
     * After this call, the return methods deliver an activity result instead of starting an
     * external intent.
     */
    fun markResultRequested()

    fun returnPhoneNumber(phoneNumber: String)

    /** Starts a screen's run from the defaults: results go out as external intents and auto-dismiss. */
    fun prepare()

    /** Registers the showing screen for a result: the return methods then deliver an activity result. */
    fun register()

    /**
     * Three-button dialog whose neutral button has its own action; the negative button only closes
     * it.
     */
    fun showDialog(
        @StringRes title: Int?,
        @StringRes message: Int,
        @StringRes positiveButtonText: Int,
        @StringRes neutralButtonText: Int,
        @StringRes negativeButtonText: Int,
        onPositiveButtonClick: () -> Unit,
        onNeutralButtonClick: () -> Unit,
        isDestructive: Boolean,
    )

    /**
     * Defaults declared here apply to every implementation. Kotlin overrides cannot restate them.
     */
    @Suppress("kotlin:S107")
    fun showDialog(
        @StringRes title: Int?,
        @StringRes message: Int?,
        @StringRes positive: Int,
        @StringRes negative: Int? = null,
        @StringRes neutral: Int? = null,
        positiveAction: () -> Unit = UnitDefaultAction,
        negativeAction: () -> Unit = UnitDefaultCallback,
        cancelable: Boolean = false,
        hasEditText: Boolean = false,
        editTextHint: Boolean = false,
    )

    /**
     * With the defaults, screenType is 1 and there is no profile-completion step, which means a
     * plain verification run.
     */
    fun navigateToVerification(
        phoneNumber: String,
        phoneForSaving: Boolean,
        token: String? = null,
        progressVisible: Boolean = false,
        screenType: Int? = 1,
        smsStep: ProfileCompletionStep? = null,
    )

    fun returnWithError(returning: Boolean?, error: String?)

    /**
     * The code was sent to [phoneNumber] (again when [isResend]). The verification screen shows its
     * code input from the start, so nothing more opens.
     */
    fun showVerificationInput(phoneNumber: String, isResend: Boolean) = Unit

    fun returnValidationError(validationError: String?)
}

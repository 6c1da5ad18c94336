/*
 * Declares the navigation actions a screen can request: closing, showing a sheet or a dialog, and
 * opening debug data, phone verification or reset success.
 */
package app.navigation11

import androidx.annotation.StringRes
import app.sms.verification2.VerificationResult

interface Navigator {
    fun openDebugData(debugData: String)

    fun close()

    fun showBottomSheet()

    fun openPhoneVerification(verificationResult: VerificationResult)
    fun openPasswordResetSuccess(phoneNumber: String)

    /**
     * Every argument has a default, so callers name only what they need. negativeAction defaults
     * to the no-op UnitAction.
     */
    fun showDialog(
            @StringRes titleRes: Int? = null,
            @StringRes messageRes: Int? = null,
            @StringRes positiveRes: Int? = null,
            backNavigationReference: (() -> Unit)? = null,
            @StringRes negativeRes: Int? = null,
            negativeAction: () -> Unit = UnitAction
    )
}

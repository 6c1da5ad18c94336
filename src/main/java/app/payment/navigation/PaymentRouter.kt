/*
 * Implements TelviviaView by turning its view callbacks into navigation commands and activity
 * results on injected navigators. setButtonEnabled only records a flag, and setSwitchChecked later
 * reads it to decide which navigator delivers the result, so the order of those two calls decides
 * where the result goes.
 */
package app.payment.navigation

import android.content.Intent
import android.net.Uri
import app.navigation.screens.CloseOverlayScreen
import app.navigation.screens.ConfirmDialogScreen
import app.navigation.screens.ShowCounterScreen
import javax.inject.Inject
import telvivia.CurrentLocationClickListener
import telvivia.TelviviaView
import tabs.TabStore
import pelmeto.WebNavigator

class PaymentRouter @Inject constructor(
    private val ciceroneHolder: TabStore,
    private val appRouter: WebNavigator,
) : TelviviaView {

    /**
     * Starts false, so until setButtonEnabled(true) arrives, switch results go through the
     * injected appRouter.
     */
    private var paymentActivated = false

    override fun setButtonEnabled(activated: Boolean) {
        paymentActivated = activated
    }

    override fun navigateBack() {
        appRouter.executeCommand(CloseOverlayScreen())
    }

    override fun setSwitchChecked(activated: Boolean) {
        // When the flag is set, the current tab's router is used instead. That router must be
        // non-null and a WebNavigator; otherwise the !! throws NullPointerException or the cast
        // throws ClassCastException.
        val router = if (paymentActivated) {
            ciceroneHolder.currentTabState.router!! as WebNavigator
        } else {
            appRouter
        }
        router.openActivityResult(
            Intent().apply {
                putExtra("TELVIVIA_ACTIVATED_KEY", activated)
            }
        )
    }

    override fun showMembershipDetails(
        title: Int?,
        message: Int?,
        topDrawable: Int,
        buttonText: Int?,
        listener: CurrentLocationClickListener,
    ) {
        // The third argument is the button text (the caller passes telvivia_v2_error_dialog_action
        // there) and the fourth an optional image, which the dialog screen has no slot for.
        appRouter.dispatchCommand(
            ConfirmDialogScreen(
                titleResId = title,
                messageResId = message,
                positiveTextResId = topDrawable,
                positiveClick = listener
            )
        )
    }

    override fun showTitle(titleResId: Int) =
        appRouter.executeCommand(
            ShowCounterScreen(
                titleResId
            )
        )

    /**
     * The message string is parsed as a URI and opened with an ACTION_VIEW intent.
     */
    override fun showMessage(message: String) {
        appRouter.openSettingsIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse(message))
        )
    }
}

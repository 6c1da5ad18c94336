/*
 * Maps each Navigator call onto the WebNavigator it wraps. The dial, list and message calls each
 * wrap a screen object and open it modally. The confirm dialog is instead sent as a command with
 * dispatchCommand.
 */
package app.navigation20

import app.congratulations.navigation.CongratulationsScreen
import app.navigation.screens.ConfirmDialogScreen
import obnetia.ListTransferFragmentFactory
import pelmeto.WebNavigator

class RegistrationNavigator(
    val navigator: WebNavigator
) : Navigator {
    override fun dialSupportNumber(supportPhoneNumber: String) {
        navigator.openItemMaybeModal(DialPhoneScreen(supportPhoneNumber), isModal = true)
    }

    override fun showDialog() {
        navigator.openItemMaybeModal(ListTransferFragmentFactory(null, null), isModal = true)
    }

    override fun showMessageDialog(subjectId: Int) {
        navigator.openItemMaybeModal(CongratulationsScreen(subjectId), isModal = true)
    }

    /**
     * The defaults declared in Navigator still apply to callers, because Kotlin overrides take
     * their defaults from the interface.
     */
    override fun showConfirmDialog(
        titleRes: Int?, messageRes: Int?, positiveTextRes: Int, negativeTextRes: Int?, isCancellable: Boolean,
        positiveClick: () -> Unit
    ) {
        // The arguments are passed by name, so the title and message cannot be swapped even though
        // both are nullable ints.
        navigator.dispatchCommand(
            ConfirmDialogScreen(
                messageResId = messageRes,
                titleResId = titleRes,
                positiveTextResId = positiveTextRes,
                negativeTextResId = negativeTextRes,
                positiveClick = positiveClick,
                cancelable = isCancellable
            )
        )
    }
}

package snackbar

import androidx.transition.Transition

/**
 * SnackbarTransitionListener
 *
 * @param keepVisible Whether the popup is shown; when false, the message is dismissed once the transition ends
 * @param messageContract Used to call [SnackbarMessageContract.dismiss]
 */
internal class SnackbarTransitionListener(
    private val keepVisible: Boolean,
    private val messageContract: SnackbarMessageContract,
) : Transition.TransitionListener {

    /**
     * Only a hiding transition dismisses the message, and only when it ends; cancelling does
     * nothing here.
     */
    override fun onTransitionEnd(transition: Transition) {
        if (!keepVisible) {
            messageContract.dismiss()
        }
    }

    override fun onTransitionStart(transition: Transition) {
        // nothing to do
    }

    /**
     * A cancelled transition leaves the message in place because no dismiss is called.
     */
    override fun onTransitionCancel(transition: Transition) {
        // nothing to do
    }

    override fun onTransitionPause(transition: Transition) {
        // nothing to do
    }

    override fun onTransitionResume(transition: Transition) {
        // nothing to do
    }
}

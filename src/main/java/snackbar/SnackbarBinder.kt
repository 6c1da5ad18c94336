package snackbar

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.binding.combine.observeNonNull
import app.binding.combine.setVisibleOrGone
import app.binding2.TextPairBinding

/**
 * Starts a new transition, having the container as the scene root,
 * set the visibility accordingly
 * Adds a listener that dismisses the message after the transition ends when it is hidden
 *
 * React to binding pair message and set the title and description
 *
 * @param snackbarMessageContract contract to access snackbar message properties
 * @param textPairBinding binding of the notification popup
 * @param container scene root layout
 */
fun Fragment.bindSnackbar(
    snackbarMessageContract: SnackbarMessageContract,
    textPairBinding: TextPairBinding,
    container: ViewGroup,
) {
    // Both observers are tied to the view lifecycle, so they stop when the fragment view is
    // destroyed.
    snackbarMessageContract.message.observeNonNull(viewLifecycleOwner) { visible ->
        TransitionManager.beginDelayedTransition(container, Slide(Gravity.TOP).apply {
            // Only the snackbar view is animated and the rest of the container changes instantly.
            addTarget(textPairBinding.rootLayout)
            addListener(SnackbarTransitionListener(visible, snackbarMessageContract))
        })
        textPairBinding.rootLayout.setVisibleOrGone(visible)
    }
    snackbarMessageContract.messageState.observeNonNull(viewLifecycleOwner) { state ->
        with(textPairBinding) {
            // The title goes into the second text and the description into the first.
            setSecondText(state.title)
            setFirstText(state.description)
        }
    }
}

/** Same as [bindSnackbar], for callers that pass the fragment as the first argument. */
@JvmName("bindFragmentSnackbar")
fun bindSnackbar(
    fragment: Fragment,
    snackbarMessageContract: SnackbarMessageContract,
    textPairBinding: TextPairBinding,
    container: ViewGroup,
) = fragment.bindSnackbar(snackbarMessageContract, textPairBinding, container)

/** Holder for the callers that reach [bindSnackbar] as SnackbarBinder.bindSnackbar. */
object SnackbarBinder {
    @JvmStatic
    fun bindSnackbar(
        fragment: Fragment,
        snackbarMessageContract: SnackbarMessageContract,
        textPairBinding: TextPairBinding,
        container: ViewGroup,
    ) = fragment.bindSnackbar(snackbarMessageContract, textPairBinding, container)
}

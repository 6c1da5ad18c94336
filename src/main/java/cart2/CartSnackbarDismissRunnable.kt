/*
 * On run, action 0 invokes the current snackbar event's dismiss callback and any other value
 * clears it; with no event, nothing happens.
 */
package cart2

import io.reactivex.functions.Action

class CartSnackbarDismissRunnable(private val cartViewModel: CartProductViewModel, private val action: Int) : Action {
    override fun run() {
        when(action) {
            0 -> cartViewModel.snackbarEvents.value?.dismissAction?.invoke()
            else -> cartViewModel.snackbarEvents.value?.dismissAction = null
        }
    }
}

/*
 * On any dismissal, whatever the event code, runs the data's optional dismiss action, then
 * notifies the fragment's view model.
 */
package app.cart.ui

import be.dralera.data.cart.entity.cart.CartSnackbarData
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarCallback(
    val data: CartSnackbarData,
    val host: MissingProductsFragment
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onDismissed(snackbar: Snackbar?, event: Int) {
        val action = data.dismissAction
        if (action != null) {
            action.invoke()
        }
        // A fragment that is no longer visible gets no onSnackbarDismissed call, though the
        // dismiss action above has already run.
        if (host.isVisible) {
            host.viewModel.onSnackbarDismissed()
        }
    }
}

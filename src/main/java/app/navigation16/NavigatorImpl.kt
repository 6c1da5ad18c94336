/*
 * Implements StatusListener by forwarding each callback to one call on the injected WebNavigator:
 * close, selection and dismiss reset navigation to a given screen, text changes go to dialNumber,
 * toggles run a ResetScreen command and retry clears the stack.
 */
package app.navigation16

import android.content.Intent
import app.navigation.screens.ResetScreen
import app.navigation13.HomeActivityScreen
import app.navigation13.ProfileScreen
import app.ui.callbacks2.StatusListener
import cart.navigation.CartActivityScreen
import javax.inject.Inject
import pelmeto.WebNavigator

class NavigatorImpl @Inject constructor(private val router: WebNavigator) :
    StatusListener {
    override fun onClose() {
        router.resetToItem(HomeActivityScreen())
    }

    override fun onCancel() {
        router.openExternalIntent(Intent())
    }

    override fun onTextChanged(text: String) {
        router.dialNumber(text)
    }

    override fun onSelected(quantity: Int) {
        // The selected quantity goes straight into the CartActivityScreen that becomes the reset
        // target.
        router.resetToItem(CartActivityScreen(quantity))
    }

    override fun onToggled(isChecked: Boolean) {
        router.executeCommand(ResetScreen(isChecked))
    }

    override fun onDismiss() {
        router.resetToItem(ProfileScreen())
    }

    override fun onRetry() {
        router.clearStack()
    }

}

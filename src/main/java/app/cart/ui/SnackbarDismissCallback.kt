package app.cart.ui

import be.dralera.data.cart.entity.cart.CartSnackbarData
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(
  private val snackbarData: CartSnackbarData
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
  /**
   * Fires the optional dismiss action when the bar goes: after its action's tap too, unless that cleared it.
   */
  override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
    snackbarData.dismissAction?.invoke()
  }
}

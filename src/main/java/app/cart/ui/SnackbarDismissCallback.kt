package app.cart.ui

import be.dralera.data.cart.entity.cart.CartSnackbarData
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class SnackbarDismissCallback(
  private val snackbarData: CartSnackbarData
) : BaseTransientBottomBar.BaseCallback<Snackbar>() {
  /**
   * Fires the optional dismiss action when the bar is shown, not when it closes.
   */
  override fun onShown(transientBottomBar: Snackbar?) {
    snackbarData.dismissAction?.invoke()
  }
}

/*
 * Once the warning snackbar is visible, posts null to the view model's address count so the stored
 * count is cleared.
 */
package address4

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

internal class SnackbarShownCallback(private val fragment: AddressListFragment) :
    BaseTransientBottomBar.BaseCallback<Snackbar>() {
    override fun onShown(transientBottomBar: Snackbar?) {
        fragment.viewModel.addressCount.postValue(null)
    }
}
